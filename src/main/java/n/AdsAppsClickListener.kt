package n

interface AdsAppsClickListener {
    fun onItemClick(position: Int)
}
