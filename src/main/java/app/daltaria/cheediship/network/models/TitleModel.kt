package app.daltaria.cheediship.network.models

import androidx.annotation.Keep
import o5.b_2

@Keep
class TitleModel(
    @b_2("rendered") val title: String
)
