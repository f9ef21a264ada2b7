/*
 * Gson model for one downloadable file entry, with ID, name, URL and path mapped from JSON keys.
 */
package app.daltaria.cheediship.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FileModel(
    @SerializedName("ID") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("path") val path: String
)
