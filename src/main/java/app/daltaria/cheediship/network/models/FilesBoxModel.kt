package app.daltaria.cheediship.network.models

import androidx.annotation.Keep
import o5.b_2

/**
 * Wraps the FileModel list under download_files and is kept from shrinking.
 */
@Keep
class FilesBoxModel(
    @b_2("download_files") val files: List<FileModel>
)
