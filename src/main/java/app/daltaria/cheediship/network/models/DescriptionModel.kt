package app.daltaria.cheediship.network.models

import androidx.annotation.Keep
import o5.b_2

@Keep
class DescriptionModel(
    @b_2("rendered") val description: String
)
