package app.daltaria.cheediship.network.models

import androidx.annotation.Keep
import o5.b_2

@Keep
class FileModel(
    @b_2("ID") val id: Int,
    @b_2("name") val name: String,
    @b_2("url") val url: String,
    @b_2("path") val path: String
)
