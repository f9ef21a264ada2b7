/*
 * Gson wrapper for the rendered title string nested in ModModel.
 */
package app.daltaria.cheediship.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TitleModel(
    @SerializedName("rendered") val title: String
)
