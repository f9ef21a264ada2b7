/*
 * Callback taking a position plus that row's FilesAdapter.FileViewHolder together.
 */
package fileclick

import app.daltaria.cheediship.screens.files.FilesAdapter

interface FileClickListener {
    fun onFileClick(position: Int, viewHolder: FilesAdapter.FileViewHolder)
}
