package app.dialog

/**
 * An activity that can cover itself with the loading overlay while an ad is asked for.
 */
interface DialogHost {
    fun showDialog()

    fun dismissDialog()
}
