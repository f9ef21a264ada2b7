/*
 * Gson model of one mod: id, title and content as rendered-string wrappers, the featured image
 * URL, and the meta_box file list.
 */
package app.daltaria.cheediship.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ModModel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val titleModel: TitleModel,
    @SerializedName("content") val descriptionModel: DescriptionModel,
    @SerializedName("jetpack_featured_media_url") val imageUrl: String,
    @SerializedName("meta_box") val filesBoxModel: FilesBoxModel
)
