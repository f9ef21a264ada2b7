package app.daltaria.cheediship.network.models

import androidx.annotation.Keep
import o5.b_2

/**
 * Title, content and meta_box are nested objects, not plain strings.
 */
@Keep
class ModModel(
    @b_2("id") val id: Int,
    @b_2("title") val titleModel: TitleModel,
    @b_2("content") val descriptionModel: DescriptionModel,
    @b_2("jetpack_featured_media_url") val imageUrl: String,
    @b_2("meta_box") val filesBoxModel: FilesBoxModel
)
