/*
 * Once the ad prompt ends, stores AppState.fileChosen in the previous back-stack entry under the
 * key loadingTag, then pops the back stack.
 */
package app.daltaria.cheediship.screens.files

import androidx.navigation.fragment.findNavController
import state.AppState

class PopBackStackAction(private val dialog: FilesDialog) : (Boolean) -> Unit {
    override fun invoke(adShown: Boolean) {
        val navController = dialog.findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "loadingTag", AppState.fileChosen
        )
        navController.popBackStack()
    }

}
