package app.daltaria.cheediship.screens.files

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.daltaria.cheediship.databinding.ItemFileBinding
import fileclick.FileClickListener
import model.FileItem
import ru.addons.bedwars.R
import state.AppState

/**
 * Shows each FileItem's name, in the chosen colors when it is AppState.selectedFile. A click
 * reports the holder's position at that moment, not the position it had when it was bound.
 */
class FilesAdapter(
    private val files: List<FileItem> = ArrayList(),
    private var onFileClickListener: FileClickListener? = null
) : RecyclerView.Adapter<FilesAdapter.FileViewHolder>() {

    class FileViewHolder(
        itemView: View,
        listener: FileClickListener? = null
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemFileBinding.bind(itemView)

        init {
            // adapterPosition is read when the click happens. It can be RecyclerView.NO_POSITION
            // (-1) if the holder is no longer attached to the adapter.
            binding.root.setOnClickListener { listener?.onFileClick(adapterPosition, this) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false)
        return FileViewHolder(layout, onFileClickListener)
    }

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        // A recycled row may still show another file's colors, so each bind sets this file's.
        val chosen = AppState.selectedFile?.name == files[position].name
        holder.binding.textViewFileName.apply {
            text = files[position].name
            setBackgroundColor(
                ContextCompat.getColor(
                    context, if (chosen) R.color.file_choose_color else R.color.file_unchoose_color
                )
            )
            setTextColor(
                ContextCompat.getColor(context, if (chosen) android.R.color.white else android.R.color.black)
            )
        }
    }

}
