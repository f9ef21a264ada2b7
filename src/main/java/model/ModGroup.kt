package model

/**
 * A mod as the screens show it. premium marks a mod for subscribers only.
 */
class ModGroup(
    val title: String,
    val description: String,
    val imageUrl: String?,
    val files: List<FileItem>
) {
    var premium = false
}
