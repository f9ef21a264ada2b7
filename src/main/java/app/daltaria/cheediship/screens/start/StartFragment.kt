/*
 * Runs a start screen that animates a progress bar and loads an opening ad in parallel, and leaves
 * only after both finish. The progress chain sets appLoaded when the bar reaches its maximum, and
 * the ad step sets adLoaded either at once or through the controller callback. Each then calls
 * openNextScreenIfLoaded, so whichever finishes last navigates. A request for the ad apps list is
 * sent without being waited for. onStop cancels the ad job, and onDestroy cancels the progress job
 * and LoadingTasks.job.
 */
package app.daltaria.cheediship.screens.start

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.daltaria.cheediship.App
import app.daltaria.cheediship.databinding.FragmentStartBinding
import apps.AdAppsRepository
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loading.LoadingConfig
import loading.LoadingTasks
import w.PremiumChecker
import ru.addons.bedwars.R

class StartFragment : Fragment() {
    var appLoaded = false
    private var adLoaded = false
    private var adLoadingJob: Job? = null
    private val job = Job()

    lateinit var binding: FragmentStartBinding

    companion object {
        /**
         * Picked once, when the companion is initialised, in milliseconds between 4950 and 6070
         * inclusive, so the ad wait and the progress animation share the same duration.
         */
        private val APP_LOADING_TIME = (4950L..6070L).random()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Cancelling this parent job stops the progress chain, because every step is launched
        // under it.
        job.cancel()
        LoadingTasks.job.cancel()
        super.onDestroy()
    }

    override fun onStop() {
        adLoadingJob?.let { job ->
            job.children.forEach { it.cancel() }
            job.cancel()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadApplication()
        loadAds()
        showLoadingProcess()
    }

    private fun loadAds() {
        // Premium users get a controller that is not ready, which takes the immediate branch
        // below.
        App.adsController.ready = !PremiumChecker.instance.isPremium()

        val adsController = App.adsController
        val activity = requireActivity()
        val waitingTime = APP_LOADING_TIME
        val onAdLoaded: (Boolean) -> Unit = {
            adLoaded = true
            openNextScreenIfLoaded()
        }
        // Without a ready controller the ad step counts as finished right away
        adLoadingJob = if (adsController.ready != true) {
            onAdLoaded(false)
            null
        } else {
            adsController.openAdRequested.set(true)
            val loadingJob = Job()
            // The ad wait runs on the IO dispatcher under its own job, and that job is the one
            // onStop cancels.
            CoroutineScope(Dispatchers.IO + loadingJob).launch {
                adsController.askOpenAdAndWait(waitingTime, activity, onAdLoaded)
            }
            loadingJob
        }
    }

    private fun loadApplication() {
        if (!PremiumChecker.instance.isPremium()) {
            // The URL is the string resource decoded as URL-safe Base64 and read as UTF-8, with
            // its first character dropped. The response or the error goes to AdAppsRepository.
            val url = String(
                Base64.decode(App.appContext.getString(R.string.ads_apps), Base64.URL_SAFE),
                Charsets.UTF_8
            ).drop(1)
            Volley.newRequestQueue(App.appContext)
                .add(StringRequest(url, AdAppsRepository::onAppsLoaded, AdAppsRepository::onLoadFailed))
        }
    }

    private fun openNextScreenIfLoaded() {
        // Callbacks can arrive after the fragment is detached, when its nav controller can no
        // longer be reached.
        if (!isAdded) return
        if (adLoaded && appLoaded) {
            // Popping the start destination before navigating keeps it off the back stack.
            findNavController().popBackStack()

            if (PremiumChecker.instance.isPremium())
                findNavController()
                    .navigate(R.id.libraryFragment)
            else
                findNavController().navigate(R.id.getPremiumFragment)
        }
    }

    private fun showLoadingProcess() {
        val waitingTime = APP_LOADING_TIME
        // stepsCount is drawn again on every call, so each tick can use a different step size and
        // delay. If 7 is drawn each time with a 5600 ms duration and a max of 100, each tick waits
        // 800 ms and adds 14 by integer division. After seven ticks the bar is at 98, so an eighth
        // tick is needed, and ProgressBar clamps 112 to 100.
        val stepsCount = LoadingConfig.stepsRange.random()
        val delayTime = waitingTime / stepsCount
        val updateProgressValue = (binding.progressBarStart.max / stepsCount)

        lifecycleScope.launch(job) {
            delay(delayTime)

            binding.progressBarStart.apply {
                progress += updateProgressValue
                if (progress < max)
                    // Each step schedules the next by launching a new coroutine under the same job
                    // rather than by looping.
                    showLoadingProcess()
                else {
                    appLoaded = true
                    openNextScreenIfLoaded()
                }
            }
        }
    }
}
