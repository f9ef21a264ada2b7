package app.daltaria.cheediship.screens.files

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.daltaria.cheediship.databinding.ItemFileBinding
import fileclick.FileClickListener
import model.FileItem
import ru.addons.bedwars.R

/**
 * Shows each FileItem's name only. A click reports the holder's position at that moment, not the
 * position it had when it was bound.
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
        holder.binding.textViewFileName.text = files[position].name
    }

}
