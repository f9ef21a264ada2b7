/*
 * Gson wrapper for the rendered string of ModModel's content field.
 */
package app.daltaria.cheediship.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DescriptionModel(
    @SerializedName("rendered") val description: String
)
