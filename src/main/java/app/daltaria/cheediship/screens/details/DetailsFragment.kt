/*
 * Shows the mod held in AppState.selectedMod: its title, its description HTML with image tags
 * removed, a slider of the description's image sources, and an install button whose current text
 * acts as its state. A subscription label leads to the premium screen. A download label checks
 * storage permissions, then opens the files dialog after the ad prompt. A launch label hands the
 * downloaded file to the game. The dialog signals back through the "loadingTag" saved-state key,
 * which starts a PRDownloader download that swaps the button for a progress bar and back. The
 * global AppState download flags are cleared in onDestroy.
 */
package app.daltaria.cheediship.screens.details

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.daltaria.cheediship.App
import app.daltaria.cheediship.databinding.FragmentDetailsBinding
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.material.snackbar.Snackbar
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import app.ads.BannerAdLoader
import app.ads.controller.BannerActionHandler
import ru.addons.bedwars.R
import state.AppState
import state.BackgroundRunner
import w.PremiumChecker
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.Job

class DetailsFragment : Fragment() {
	private lateinit var binding: FragmentDetailsBinding
	private val job = Job()
	/**
	 * Directory of the current download, set by downloadFile and read by openFile to rebuild the
	 * file path; it stays empty until a download starts.
	 */
	private var pathToModFile: String = ""

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentDetailsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroy() {
		// Cancels every PRDownloader task and clears the shared flags, so a listener or a later
		// screen never sees a download still marked as running.
		PRDownloader.cancelAll()
		AppState.isDownloading = false
		AppState.selectedFile = null
		job.cancel()

		super.onDestroy()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val modGroup = AppState.selectedMod

		binding.imageViewBack.setOnClickListener {
			findNavController().navigate(R.id.action_detailsFragment_to_libraryFragment)
		}

		// With no selected mod, only the back button is wired; the snackbar is shown only while
		// the fragment reports itself visible.
		if (modGroup == null) {
			if (isVisible)
				Snackbar.make(
					binding.root,
					getString(R.string.errors_mod_not_found),
					Snackbar.LENGTH_LONG
				).show()
		} else {
			configureImageSlider()
			setOnButtonInstallClickListener()
			attachFileChooseListener()

			binding.textViewModDetailsTitle.text = modGroup.title

			val descriptionHtml = modGroup.description
			// Matches whole img tags, with an optional onload attribute; replaceAll strips every
			// match in one call, so the text view gets only the non-image HTML.
			val patternImgSrc = Pattern.compile("<img(.+?)src=\"(.+?)\"(.+?)(onload=\"(.+?)\")?([^\"]+?)>")
			val matcherImgSrc = patternImgSrc.matcher(descriptionHtml)
			var htmlWithoutImages = descriptionHtml
			while (matcherImgSrc.find()) {
				htmlWithoutImages = matcherImgSrc.replaceAll("")
			}
			val description: Spanned =
				HtmlCompat.fromHtml(htmlWithoutImages, HtmlCompat.FROM_HTML_MODE_COMPACT)
			binding.textViewDescription.text = description

			// INVISIBLE rather than GONE keeps the button's layout space while a mod has no files
			// to offer.
			if (modGroup.files.isEmpty()) binding.buttonModDetailsInstall.visibility = View.INVISIBLE

			// Mod is available for subscribers only
			if (modGroup.premium && !PremiumChecker.isPremium()) {
				// The click handler compares this text with string resources, so setting it is
				// what makes the button lead to the premium screen.
				binding.buttonModDetailsInstall.setText(R.string.by_subscription)
				binding.buttonModDetailsInstall.backgroundTintList =
					ColorStateList.valueOf(
						ResourcesCompat.getColor(
							binding.root.resources,
							R.color.blue,
							null
						)
					)
			}

			if (!PremiumChecker.isPremium())
				loadBanner(binding.frameLayoutBanner)
		}
	}

	/**
	 * Dispatches on the button's current text: by_subscription, download and launch each have a
	 * branch, and any other text does nothing.
	 */
	private fun setOnButtonInstallClickListener() = binding.buttonModDetailsInstall.setOnClickListener {
		BackgroundRunner.run {
			val buttonText = (it as Button).text
			when (buttonText) {
				getString(R.string.by_subscription) -> findNavController().navigate(R.id.getPremiumFragment)
				getString(R.string.download) -> {
					val activity = requireActivity()
					val hasReadingPermission = ContextCompat.checkSelfPermission(
						activity,
						Manifest.permission.READ_EXTERNAL_STORAGE
					) == PackageManager.PERMISSION_GRANTED

					val hasWritingPermission = ContextCompat.checkSelfPermission(
						activity,
						Manifest.permission.WRITE_EXTERNAL_STORAGE
					) == PackageManager.PERMISSION_GRANTED

					// Permission is requested only when both are denied, so holding either one
					// lets the download go ahead; both requests use code 1.
					if (!hasReadingPermission && !hasWritingPermission) {
						ActivityCompat.requestPermissions(
							activity,
							arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
							1
						)
						ActivityCompat.requestPermissions(
							activity,
							arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
							1
						)
					} else {
						App.adsController.askOpenAd(requireActivity()) {
							// The ad callback can fire after the user has left, so navigation
							// happens only from this destination; otherwise the action would not
							// resolve.
							if (findNavController().currentDestination?.id == R.id.detailsFragment)
								findNavController().navigate(R.id.action_detailsFragment_to_filesDialog)
						}
					}
				}

				getString(R.string.launch) -> App.adsController.askOpenAd(
					requireActivity()
				) {
					// The flag stays true from download completion until the user launches, which
					// keeps the chooser observer from starting another download in between.
					AppState.isDownloading = false
					openFile()
					// The game has the file now: ask for a rating on the way back.
					if (findNavController().currentDestination?.id == R.id.detailsFragment)
						findNavController().navigate(R.id.action_detailsFragment_to_ratingDialog)
				}
			}
		}
	}

	private fun attachFileChooseListener() {
		// Listens for a download request passed back through the saved state
		findNavController().currentBackStackEntry
			?.savedStateHandle
			?.getLiveData<Boolean>("loadingTag")
			?.observe(viewLifecycleOwner) { shouldDownload ->
				if (shouldDownload) {
					// Starts only when the dialog sent true, no download is running and a file was
					// picked; the fileChosen flag is reset afterwards.
					if (!AppState.isDownloading && AppState.selectedFile != null) {
						downloadFile()
						AppState.fileChosen = false
					}
				}
			}
	}

	private fun configureImageSlider() {
		// Builds the slider from every src attribute in the description; with no images the slider
		// card is hidden.
		val modGroup = AppState.selectedMod ?: return
		val descriptionHtml = modGroup.description

		// Creating images links list
		val imagesLinks = mutableSetOf<String>()
		val patternImgSrc = Pattern.compile("src\\s*=\\s*['\"]([^'\"]+)['\"]")
		val matcherImgSrc = patternImgSrc.matcher(descriptionHtml)
		while (matcherImgSrc.find()) {
			val src = matcherImgSrc.group().run {
				// The whole match is used, so for src="a.png" this drops the five leading
				// characters and the closing quote, leaving a.png.
				this.substring(5, this.length - 1)
			}
			// A set drops repeated image URLs while keeping their first-seen order.
			imagesLinks.add(src)
		}

		val imageLinksList = arrayListOf<String>().apply {
			addAll(imagesLinks)
		}

		if (imageLinksList.isNotEmpty()) {
			binding.imageSlider.setSliderAdapter(SliderAdapter(imageLinksList))
			binding.imageSlider.setSliderTransformAnimation(SliderAnimations.CUBEINROTATIONTRANSFORMATION)
			binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
			binding.imageSlider.startAutoCycle()
		} else {
			binding.cardViewSliderHolder.visibility = View.GONE
		}
	}

	private fun downloadFile() {
		// The flag is set first so the saved-state observer ignores further requests; selectedFile
		// must be non-null, which the observer checks.
		AppState.isDownloading = true
		val file = AppState.selectedFile!!

		val url = file.url
		pathToModFile = getLoadingsPath()

		// Updating UI
		updateProgress(0)
		showProgress()

		val name = file.name

		// Creating task
		PRDownloader.download(url, pathToModFile, name)
			.build()
			// Binding progressbar events
			.setOnProgressListener { progress ->
				updateProgress(
					(progress.currentBytes.toFloat() / progress.totalBytes * binding.progressBarDetails.max).toInt()
				)
			}
			.start(object : OnDownloadListener {
				override fun onDownloadComplete() {
					// On success the button returns with the launch text, so the next click opens
					// the file instead of downloading again.
					showButton()
					showLaunchButton()
				}

				override fun onError(error: Error?) {
					// The button comes back and the flag is cleared, so the user can try again.
					AppState.isDownloading = false
					showButton()
					if (isVisible) Snackbar.make(
						binding.root,
						"Error while loading file",
						Snackbar.LENGTH_LONG
					).show()
				}
			})
	}

	private fun getLoadingsPath(): String {
		// From API 30 the file goes to the public Downloads folder; below that it uses the app's
		// own external Downloads folder, and the !! throws if that is unavailable.
		val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
				.path
		} else requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path

		// If our API >= 30 then delete previous loadings
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			val appLoadingsDir = File(path, "appLoadings")
			if (appLoadingsDir.exists()) {
				// Each call wipes and recreates appLoadings, so only the newest download is kept
				// there.
				appLoadingsDir.deleteRecursively()
				appLoadingsDir.mkdir()
			} else {
				appLoadingsDir.mkdir()
			}
			// .nomedia keeps media scanners from indexing the downloaded files.
			File(appLoadingsDir, ".nomedia").createNewFile()
			return appLoadingsDir.path
		}

		return path
	}

	private fun loadBanner(frameLayout: FrameLayout) {
		val adsController = App.adsController
		val activity = requireActivity()
		val onBannerLoadCallback: (Boolean) -> Unit = { adLoaded ->
			if (!adLoaded)
				frameLayout.visibility = View.GONE
		}
		// A null adsEnabled counts as disabled, so the banner frame is hidden just as it is after
		// a failed load.
		if (adsController.adsEnabled != true) {
			onBannerLoadCallback(false)
		} else {
			val handler = BannerActionHandler(onBannerLoadCallback, adsController, activity, frameLayout)
			BannerAdLoader(adsController.openAdManager.adUnitId, frameLayout).loadBanner(activity, handler)
		}
	}

	private fun openFile() {
		val intent = Intent(Intent.ACTION_VIEW)
		val context = requireContext()

		val file = File(pathToModFile, AppState.selectedFile!!.name)
		// The authority must match the FileProvider declared by the app, or getUriForFile throws.
		val fileUri = FileProvider.getUriForFile(
			context,
			"ru.addons.bedwars.provider",
			file,
		)

		intent.type = ".mcpack"
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		intent.putExtra(Intent.EXTRA_STREAM, fileUri)
		// This call replaces the type set above; the MIME type comes from the URI's extension and
		// falls back to text/plain when it is unknown.
		intent.setDataAndType(
			fileUri,
			MimeTypeMap.getSingleton().getMimeTypeFromExtension(
				MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
			) ?: "text/plain"
		)
		// Limits the intent to the game's package, so the chooser lists only that app.
		intent.setPackage("com.mojang.minecraftpe")
		requireContext().startActivity(
			Intent.createChooser(
				intent,
				"Open with"
			)
		)
	}

	/**
	 * Reverses showProgress: the button shows again, and the bar and the percent label are hidden.
	 */
	private fun showButton() {
		binding.buttonModDetailsInstall.visibility = View.VISIBLE
		binding.progressBarDetails.visibility = View.INVISIBLE
		binding.textViewStatus.visibility = View.INVISIBLE
	}

	private fun showLaunchButton() =
		binding.buttonModDetailsInstall.setText(getString(R.string.launch))

	private fun showProgress() {
		binding.buttonModDetailsInstall.visibility = View.INVISIBLE
		binding.progressBarDetails.visibility = View.VISIBLE
		binding.textViewStatus.visibility = View.VISIBLE
	}

	private fun updateProgress(progress: Int) {
		binding.progressBarDetails.progress = progress
		// The label shows the raw progress value with a percent sign, so it reads as a percentage
		// when the bar's max is 100.
		binding.textViewStatus.text = "$progress%"
	}
}
