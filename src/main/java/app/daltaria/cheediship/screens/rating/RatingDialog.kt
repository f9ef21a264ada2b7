/*
 * Shows a rating dialog whose confirm button sends ratings of four stars or more to the app's
 * store page and then returns to the details screen, while cancel returns there directly. The view
 * binding is inflated in onCreateView, and onViewCreated resets the bar and then wires both
 * buttons. Opening the store tries the market scheme first and falls back to the web page.
 */
package app.daltaria.cheediship.screens.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.daltaria.cheediship.databinding.DialogRatingBinding
import ru.addons.bedwars.R

class RatingDialog : DialogFragment(R.layout.dialog_rating) {
    private lateinit var binding: DialogRatingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts at zero, so confirming without touching the bar never reaches the store branch.
        binding.ratingBar.rating = 0f

        setOnConfirmListener()
        setOnBackListener()
    }

    private fun setOnBackListener() {
        binding.textViewCancel.setOnClickListener {
            findNavController().navigate(R.id.action_ratingDialog_to_detailsFragment)
        }
    }

    private fun setOnConfirmListener() {
        binding.textViewRate.setOnClickListener {
            // The threshold is inclusive: a rating of 4.0 opens the store, while 3.5 does not.
            if (binding.ratingBar.rating >= 4f)
                openAppInPlayMarket()
            // Runs for every rating. When the threshold was met, it runs after the store activity
            // has been started.
            findNavController().navigate(R.id.action_ratingDialog_to_detailsFragment)
        }
    }

    private fun openAppInPlayMarket() {
        // The application's package name fills the id query parameter of both store URIs.
        val appPackageName = requireActivity().applicationContext.packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (exception: ActivityNotFoundException) {
            // Reached when no installed activity handles the market scheme. The same ACTION_VIEW
            // is sent with an https URI instead, so a browser can show the page.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }
}
