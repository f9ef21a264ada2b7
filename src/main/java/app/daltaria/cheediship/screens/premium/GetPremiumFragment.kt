/*
 * Subscription offer screen that waits for product details from PremiumChecker, then shows either
 * a purchase button with trial text or a disabled "active" button with a way to cancel.
 * onViewCreated starts the billing connection and observes two shared values: skuDetails drives
 * showOffer, with null sending the user back, and purchaseState leaves the screen after a purchase
 * made while it is open. The back press, the back button, the dialog's return link, a null details
 * value and a new purchase all leave through openLibraryScreen. The binding is set in onCreateView
 * and must exist before any observer callback touches it.
 */
package app.daltaria.cheediship.screens.premium

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.daltaria.cheediship.databinding.DialogDisablePremBinding
import app.daltaria.cheediship.databinding.FragmentGetPremiumBinding
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import ru.addons.bedwars.R
import w.BillingConnectionListener
import w.PremiumChecker

class GetPremiumFragment : Fragment() {
    private lateinit var binding: FragmentGetPremiumBinding

    /**
     * Used while premium is active: the main button becomes an inert status label, and the disable
     * link opens the cancel dialog for this product.
     */
    private fun configBtnToManage(details: SkuDetails) {
        binding.getTrialBtn.text = getString(R.string.premium_active)
        binding.getTrialBtn.isEnabled = false
        binding.disablePremium.visibility = View.VISIBLE
        binding.disablePremium.setOnClickListener {
            showDisableDialog(
                details
            )
        }
    }

    private fun configBtnToPurchase(details: SkuDetails) {
        val context = requireContext()
        // ISO 8601 period such as "P3D": number between the leading "P" and the unit letter
        val string = details.freeTrialPeriod
        var trialPeriod = ""
        // An empty trial period leaves trialPeriod empty, so the button reads "without trial".
        if (string.isNotEmpty()) {
            // Example: "P3D" becomes "3D", then "3", giving 3 and unit 'D', so the days plural is
            // used; "P1W" uses weeks. A middle part that isn't a number, as in "P1Y2M", leaves
            // trialPeriod empty.
            string.drop(1).dropLast(1).toIntOrNull()?.let {
                trialPeriod = when (string.last()) {
                    'W' -> context.resources.getQuantityString(
                        R.plurals.period_weeks,
                        it,
                        it
                    )
                    'M' -> context.resources.getQuantityString(
                        R.plurals.period_months,
                        it,
                        it
                    )
                    else -> context.resources.getQuantityString(
                        R.plurals.period_days,
                        it,
                        it
                    )
                }
            }
        }
        binding.getTrialBtn.text =
            if (trialPeriod.isNotEmpty()) getString(
                R.string.trial,
                trialPeriod
            ) else getString(R.string.without_trial)
        // Premium is checked again at tap time, so a purchase finished after the offer was drawn
        // leads to the library instead of a second billing flow.
        binding.getTrialBtn.setOnClickListener {
            if (PremiumChecker.instance.isPremium()) {
                openLibraryScreen()
            } else {
                purchase(details)
            }
        }
    }

    private fun openLibraryScreen() {
        // findNavController needs an attached fragment; this guard lets late observer or dialog
        // callbacks return quietly.
        if (!isAdded) return
        // Inclusive pop removes this screen, so going back from the library does not return to the
        // offer.
        findNavController().popBackStack(R.id.getPremiumFragment, true)
        findNavController().navigate(R.id.libraryFragment)
    }

    /**
     * The response code is returned, but the click handler discards it; here only the
     * purchaseState observer reacts to a completed purchase.
     */
    private fun purchase(details: SkuDetails) = PremiumChecker.instance.billingClient()
        .launchBillingFlow(
            requireActivity(), BillingFlowParams.newBuilder()
                .setSkuDetails(details)
                .build()
        ).responseCode

    private fun showDisableDialog(details: SkuDetails) {
        // Opens the Play Store subscription page for this product and app, where the user can
        // cancel.
        val url =
            "https://play.google.com/store/account/subscriptions?sku=" + details.sku + "&package=" + requireActivity().packageName
        val dialogbinding =
            DialogDisablePremBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setView(dialogbinding.root)
        }
        val dialog = builder.create()
        dialogbinding.textViewDisable.setOnClickListener {
            dialog.dismiss()
            // The dialog is already dismissed, so if no app can handle the link, the exception is
            // caught and nothing more happens.
            try {
                requireActivity().startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(url)
                    )
                )
            } catch (activityNotFoundException: ActivityNotFoundException) {
            }
        }
        dialogbinding.textViewReturn.setOnClickListener {
            dialog.dismiss()
            openLibraryScreen()
        }
        dialog.show()
    }

    private fun showOffer(details: SkuDetails) {
        if (!isAdded) return
        if (PremiumChecker.instance.isPremium()) {
            configBtnToManage(details)
        } else {
            configBtnToPurchase(details)
        }
        val context = requireContext()
        // ISO 8601 period such as "P1M": number between the leading "P" and the unit letter
        val period = details.subscriptionPeriod
        // Example: "P1M" gives 1 and 'M', so the singular month string is used; "P3M" gives the
        // months plural with 3. An unparsable period gives an empty string in the terms text.
        val payPeriod = period.drop(1).dropLast(1).toIntOrNull()?.let {
            when (period.last()) {
                'W' -> if (it == 1) context.getString(R.string.pay_period_week)
                else context.resources.getQuantityString(R.plurals.pay_period_weeks, it, it)
                'M' -> if (it == 1) context.getString(R.string.pay_period_month)
                else context.resources.getQuantityString(R.plurals.pay_period_months, it, it)
                else -> if (it == 1) context.getString(R.string.pay_period_day)
                else context.resources.getQuantityString(R.plurals.pay_period_days, it, it)
            }
        } ?: ""
        binding.terms.text =
            getString(
                R.string.terms, payPeriod, details.price
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGetPremiumBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback goes away with the view; it replaces default
        // back handling with the library navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    openLibraryScreen()
                }
            })
        // A new connection is started each time the view is created.
        PremiumChecker.instance.billingClient().startConnection(
            BillingConnectionListener()
        )
        // Only PURCHASED triggers navigation, and other states are ignored. A purchase made before
        // this screen opened is shown here as premium, not left at once.
        val premiumAtOpen = PremiumChecker.instance.isPremium()
        PremiumChecker.purchaseState.observe(viewLifecycleOwner) { state ->
            if (state == PremiumChecker.PurchaseState.PURCHASED && !premiumAtOpen) {
                openLibraryScreen()
            }
        }
        // A null details value sends the user back to the library instead of leaving an empty
        // offer.
        PremiumChecker.skuDetails.observe(viewLifecycleOwner) { details ->
            if (details == null) {
                openLibraryScreen()
            } else {
                showOffer(details)
            }
        }
        binding.back.setOnClickListener {
            openLibraryScreen()
        }
    }
}
