/*
 * One callback, onModClick, passing an Int position to its implementer.
 */
package modclick

interface ModClickListener {
    fun onModClick(position: Int)
}
