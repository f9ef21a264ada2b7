/*
 * Maps the download_files JSON array to a list of FileModel entries.
 */
package app.daltaria.cheediship.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FilesBoxModel(
    @SerializedName("download_files") val files: List<FileModel>
)
