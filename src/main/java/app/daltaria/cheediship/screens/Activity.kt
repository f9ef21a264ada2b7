/*
 * Hosts the screens with night mode turned off and acts as a DialogHost, showing and hiding a
 * single overlay dialog built from the fragment_ads layout.
 */
package app.daltaria.cheediship.screens

import android.app.AlertDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.dialog.DialogHost
import ru.addons.bedwars.R

class Activity : AppCompatActivity(), DialogHost {
    /**
     * Created on first access, so the dialog is built at most once per activity and reused after
     * that.
     */
    private val overlayDialog by lazy { AlertDialog.Builder(this).setView(R.layout.fragment_ads).create() }
    override fun showDialog() {
        if (overlayDialog.isShowing) return
        overlayDialog.show()
    }

    override fun dismissDialog() {
        if (overlayDialog.isShowing) overlayDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO) // Disable dark mode
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity)
    }
}
