package state

import model.FileItem
import model.ModGroup

/**
 * What the screens share: the fetched mods, the mod the user opened, the file chosen for it, and
 * whether a download runs or a chosen file waits to be downloaded.
 */
object AppState {
    var mods: List<ModGroup> = emptyList()
    var selectedMod: ModGroup? = null
    var selectedFile: FileItem? = null
    var isDownloading = false
    var fileChosen = false
}
