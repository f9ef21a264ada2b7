/*
 * One callback, onItemClick, handing its implementer an Int position.
 */
package appclick

interface AdsAppsClickListener {
    fun onItemClick(position: Int)
}
