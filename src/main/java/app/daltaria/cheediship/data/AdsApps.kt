/*
 * Data holder for an app's name, image and link; id defaults to 0.
 */
package app.daltaria.cheediship.data

data class AdsApps(
    var id: Int = 0,
    val name: String,
    val img: String,
    val url: String
)
