/*
 * Shows the AdAppsRepository app list in a RecyclerView with a back button. The tap handler
 * receives a row position from the adapter, reads the same repository list at that index, and
 * opens the app's url with an ACTION_VIEW intent.
 */
package app.daltaria.cheediship.screens.adsapps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.daltaria.cheediship.databinding.FragmentAdsAppsBinding
import appclick.AdsAppsClickListener
import apps.AdAppsRepository

class AdsAppsFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws, so onViewCreated depends on running
     * after that call.
     */
    private lateinit var binding: FragmentAdsAppsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdsAppsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            imageViewBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            adsAppsRecycler.adapter =
                AdsAppsAdapter(AdAppsRepository.apps,object : AdsAppsClickListener {
                    override fun onItemClick(position: Int) {
                        // Indexes the same list the adapter was given, so the position matches the
                        // row that was tapped.
                        val app = AdAppsRepository.apps[position]
                        requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.url)))
                    }
                })
        }
    }
}
