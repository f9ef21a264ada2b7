/*
 * Runs after the ad prompt, whatever adShown is, and toggles the file at position: it is unchosen
 * if already chosen, otherwise chosen.
 */
package app.daltaria.cheediship.screens.files

import state.AppState

class FileSelectAction(
    private val position: Int,
    private val dialog: FilesDialog,
    private val holder: FilesAdapter.FileViewHolder
) : (Boolean) -> Unit {
    override fun invoke(adShown: Boolean) {
        val file = AppState.selectedMod!!.files[position]
        if (dialog.isFileChosen(file))
            dialog.unchooseFile(holder)
        else
            dialog.chooseFile(holder, file)
    }
}
