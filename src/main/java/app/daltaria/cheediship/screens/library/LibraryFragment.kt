/*
 * Shows the mod list, downloading it once and caching it in AppState.mods for later visits.
 * onViewCreated installs a back handler that sends the user to the home screen. It then either
 * shows the cached list or starts a Volley request whose success callback parses the JSON with
 * Gson into ModGroup items, stores them and shows them. Tapping a mod runs OpenAdAction on
 * BackgroundRunner. Premium users see a premium link in place of the ads button.
 */
package app.daltaria.cheediship.screens.library

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.daltaria.cheediship.databinding.FragmentLibraryBinding
import app.daltaria.cheediship.network.models.ModModel
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import model.FileItem
import model.ModGroup
import modclick.ModClickListener
import w.PremiumChecker
import ru.addons.bedwars.R
import state.AppState
import state.BackgroundRunner
import java.lang.reflect.Type
import org.json.JSONArray

class LibraryFragment : Fragment() {
    private lateinit var binding: FragmentLibraryBinding

    /**
     * Resources.getSystem() gives the device-wide configuration, so the choice follows the system
     * language rather than any app-level locale.
     */
    private fun getLocalBaseUrl(): String {
        val configuration = Resources.getSystem().configuration
        // The !! throws if the locale list is empty.
        val locale = ConfigurationCompat.getLocales(configuration)[0]!!
        val encodedUrl = if (locale.language == LOCALE_LANGUAGE_RU) {
            "b2JsaXZpYWh0dHBzOi8vbHVja3ltb2RzLnJ1L3J1L3dwLWpzb24vd3AvdjIv"
        } else {
            "b2JsaXZpYWh0dHBzOi8vbHVja3ltb2RzLnJ1L3dwLWpzb24vd3AvdjIv"
        }
        val urlBytes = Base64.decode(encodedUrl, Base64.URL_SAFE)
        val url = String(urlBytes, Charsets.UTF_8)
        // Drop the first 7 characters of the decoded value
        return url.substring(7)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLibraryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registered with viewLifecycleOwner, so the callback goes away when this fragment's view is
     * destroyed; while it is active, back opens the home screen instead of popping this fragment.
     */
    private fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val startMain = Intent(Intent.ACTION_MAIN)
                    startMain.addCategory(Intent.CATEGORY_HOME)
                    startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(startMain)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPress()
        binding.recyclerViewLibrary.layoutManager = LinearLayoutManager(requireContext())
        loadModsIfNecessary()

        // Premium users get the premium link and lose the ads button; others only get the ads
        // button's click, and textViewPrem keeps whatever visibility the layout gives it.
        if (PremiumChecker.isPremium()) {
            binding.adsApps.visibility = View.GONE
            binding.textViewPrem.visibility = View.VISIBLE
            binding.textViewPrem.setOnClickListener {
                findNavController().navigate(R.id.getPremiumFragment)
            }
        } else binding.adsApps.setOnClickListener {
            findNavController().navigate(R.id.adsAppsFragment)
        }
    }

    private fun loadModsIfNecessary() {
        // An empty list counts as not loaded, so a successful load that returned no mods makes the
        // next visit request again.
        if (AppState.mods.isEmpty()) {
            loadMods()
        } else {
            // showMods runs before showContent so the list already has an adapter when it becomes
            // visible.
            showMods()
            showContent()
        }
    }

    private fun showContent() {
        binding.apply {
            progressBarLibrary.visibility = View.INVISIBLE
            recyclerViewLibrary.visibility = View.VISIBLE
        }
    }

    private fun showMods() {
        binding.recyclerViewLibrary.adapter =
            ModsAdapter(AppState.mods, object : ModClickListener {
                override fun onModClick(position: Int) {
                    BackgroundRunner.execute(OpenAdAction(this@LibraryFragment, position))
                }
            })
    }

    /**
     * The query asks for the posts whose ids are in the mode_ids string resource, up to 100 per
     * page, ordered by that id list.
     */
    private fun loadMods() {
        val urlBuilder = StringBuilder()
        urlBuilder.run {
            append(getLocalBaseUrl())
            append("posts?include=")
            append(requireContext().resources.getString(R.string.mode_ids))
            append("&per_page=100&orderby=include")
        }
        // Both callbacks forward this fragment to the companion handlers, which then act on its
        // binding.
        val fSuccess = { response: JSONArray -> onModsLoaded(this, response) }
        val fError = { error: VolleyError -> onModsLoadFailed(this, error) }
        val request = JsonArrayRequest(urlBuilder.toString(), fSuccess, fError)
        // Each load creates a new request queue, stopped once its one request has finished.
        val queue = Volley.newRequestQueue(requireContext())
        // The listener fires on success and on failure alike, so the queue is stopped either way.
        queue.addRequestFinishedListener<JSONArray> { queue.stop() }
        queue.add(request)
    }

    companion object {
        private const val LOCALE_LANGUAGE_RU = "ru"

        private fun onModsLoadFailed(fragment: LibraryFragment, error: VolleyError) {
            // Nothing is shown while the fragment is not visible. There is no retry, and
            // showContent is not called, so the progress bar stays.
            if (fragment.isVisible) Snackbar.make(
                fragment.binding.recyclerViewLibrary,
                fragment.getString(R.string.loading_error),
                Snackbar.LENGTH_LONG
            ).show()
        }

        private fun onModsLoaded(fragment: LibraryFragment, response: JSONArray) {
            // The TypeToken keeps the generic collection type at runtime so Gson can build the
            // ModModel list from the JSON array text.
            val listType: Type = object : TypeToken<Collection<ModModel?>?>() {}.type
            val modModels: List<ModModel> = Gson().fromJson(response.toString(), listType)
            val mods: MutableList<ModGroup> = ArrayList(modModels.size)
            for (m in modModels) {
                // Each ModModel's files become FileItem(name, url), and its title, description,
                // image URL and files form one ModGroup, keeping the response order.
                val fileModels = m.filesBoxModel.files
                val files: MutableList<FileItem> = ArrayList(fileModels.size)
                for (fm in fileModels) {
                    files.add(FileItem(fm.name, fm.url))
                }
                mods.add(ModGroup(m.titleModel.title, m.descriptionModel.description, m.imageUrl, files))
            }
            // Alternate the highlight flag, starting with the first item highlighted
            var h = false
            // h starts false, so also returns false: the first mod gets premium true and h flips
            // to true. The second gets false, the third true, and so on.
            mods.forEach { it.premium = !h.also { h = !h } }
            // AppState.mods is assigned before showMods because the adapter is built from
            // AppState.mods.
            AppState.mods = mods
            fragment.showMods()
            fragment.showContent()
        }
    }
}
