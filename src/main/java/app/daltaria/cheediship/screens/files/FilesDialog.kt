/*
 * Lists the files of AppState.selectedMod and keeps a single highlighted choice in step with
 * AppState. onViewCreated clears any earlier choice, then sends each row click through the ad
 * controller to FileSelectAction. That action calls isFileChosen and then chooseFile or
 * unchooseFile, which recolor rows directly and write selectedFile and fileChosen together. The
 * confirm button asks for an ad with PopBackStackAction, which hands fileChosen back to the
 * previous screen. binding is set in onViewCreated and must exist before any of these run.
 */
package app.daltaria.cheediship.screens.files

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.daltaria.cheediship.App
import app.daltaria.cheediship.databinding.DialogFilesBinding
import fileclick.FileClickListener
import model.FileItem
import ru.addons.bedwars.R
import state.AppState
import state.BackgroundRunner

/**
 * Lets the user pick at most one file of AppState.selectedMod. The choice is kept in AppState
 * rather than in the dialog.
 */
class FilesDialog : DialogFragment(R.layout.dialog_files) {
    private lateinit var binding: DialogFilesBinding

    /**
     * Files are compared by name only, so a different FileItem with the same name also counts as
     * chosen.
     */
    internal fun isFileChosen(file: FileItem): Boolean {
        return AppState.selectedFile?.name == file.name
    }

    internal fun chooseFile(holder: FilesAdapter.FileViewHolder, file: FileItem) {
        // Every attached row is reset first, so the previously chosen row loses its highlight
        // before this holder gets it.
        unchooseAllItems()
        holder.binding.textViewFileName.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.file_choose_color))
            setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        }
        // PopBackStackAction later reads fileChosen, so it is kept in step with selectedFile here.
        AppState.selectedFile = file
        AppState.fileChosen = true
    }

    private fun unchooseAllItems() {
        val layoutManager = binding.recyclerViewFiles.layoutManager
        if (layoutManager != null) {
            // Only rows the layout manager currently has attached are visited. Rows bound later
            // take their colors in onBindViewHolder.
            val childCount = layoutManager.childCount
            for (i in 0 until childCount) {
                val view = layoutManager.getChildAt(i)
                val holder =
                    binding.recyclerViewFiles.findContainingViewHolder(view!!) as FilesAdapter.FileViewHolder
                holder.binding.textViewFileName.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.file_unchoose_color
                        )
                    )
                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                }
            }
        }
    }

    /**
     * Only this holder is recolored; other rows keep their colors, and both AppState fields are
     * cleared.
     */
    internal fun unchooseFile(holder: FilesAdapter.FileViewHolder) {
        holder.binding.textViewFileName.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.file_unchoose_color
                )
            )
            setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
        }
        AppState.selectedFile = null
        AppState.fileChosen = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogFilesBinding.bind(view)
        // Each opening of the dialog starts with no file chosen, even if an earlier one left a
        // choice in AppState.
        AppState.selectedFile = null
        AppState.fileChosen = false

        binding.recyclerViewFiles.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter =
                FilesAdapter(AppState.selectedMod!!.files, object : FileClickListener {
                    override fun onFileClick(position: Int, viewHolder: FilesAdapter.FileViewHolder) {
                        // The click does not change the selection itself; FileSelectAction does
                        // that when the ad controller calls back.
                        App.adsController
                            .askOpenAd(
                                requireActivity(),
                                FileSelectAction(position, this@FilesDialog, viewHolder)
                            )
                    }
                })
        }
        binding.buttonConfirm.setOnClickListener {
            // The ad request is started from BackgroundRunner, and the dialog closes only when the
            // controller invokes PopBackStackAction.
            BackgroundRunner.execute {
                App.adsController
                    .askOpenAd(requireActivity(), PopBackStackAction(this))
            }
        }
    }
}
