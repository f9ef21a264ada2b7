/*
 * A callback that ignores its ad flag, stores the mod at its position as the selected mod, then
 * navigates from the library to details.
 */
package app.daltaria.cheediship.screens.library

import androidx.navigation.fragment.findNavController
import ru.addons.bedwars.R
import state.AppState

class ModDetailsOpener(
    val position: Int,
    val fragment: LibraryFragment
) : (Boolean) -> Unit {
    override fun invoke(adShown: Boolean) {
        AppState.selectedMod = AppState.mods[position]
        fragment.findNavController()
            .navigate(R.id.action_libraryFragment_to_detailsFragment)
    }
}
