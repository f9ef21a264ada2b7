package app.daltaria.cheediship

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.daltaria.cheediship.screens.details.DetailsFragment
import app.daltaria.cheediship.screens.files.FilesAdapter
import app.daltaria.cheediship.screens.files.FilesDialog
import app.daltaria.cheediship.screens.library.LibraryFragment
import app.daltaria.cheediship.screens.rating.RatingDialog
import com.smarteist.autoimageslider.SliderView
import com.yandex.mobile.ads.banner.BannerAdView
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import ru.addons.bedwars.R
import state.AppState

/** Starts the app through its start screen and waits until the library's view shows [until]: by default, the mods. */
fun launchToLibrary(until: (View) -> Boolean = { it.findViewById<RecyclerView>(R.id.recyclerViewLibrary).childCount > 0 }): NavHostFragment {
    // As in a new process: the tests of a class share one.
    AppState.run { mods = emptyList(); selectedMod = null; selectedFile = null; isDownloading = false; fileChosen = false }
    AppRun.prepare()
    val host = AppRun.launch()
    assertTrue(AppRun.waitFor(60) { (AppRun.screen(host) as? LibraryFragment)?.view?.let(until) == true })
    return host
}

/** Taps the library's row [i]; returns the view of the details screen it opens. */
fun NavHostFragment.openMod(i: Int): View {
    var row: View? = null
    assertTrue(AppRun.waitFor(10) {
        row = AppRun.screen(this)?.view?.findViewById<RecyclerView>(R.id.recyclerViewLibrary)?.findViewHolderForAdapterPosition(i)?.itemView
        row != null
    })
    row!!.performClick()
    assertTrue(AppRun.waitFor(10) { AppRun.screen(this) is DetailsFragment })
    return AppRun.screen(this)!!.requireView()
}

@RunWith(RobolectricTestRunner::class)
class LibraryFlowTest {
    @Test
    fun listsTheModsInOrderWithEveryOtherBySubscription() {
        assertEquals(
            listOf("Sky Islands Bedwars", "By subscription", "Castle Siege Bedwars Map", "Download",
                "Classic Bedwars Texture Pack", "By subscription"),
            AppRun.texts(AppRun.screen(launchToLibrary())!!.requireView().findViewById(R.id.recyclerViewLibrary))
        )
    }

    @Test
    fun aModOpensItsDetailsWithTheDescriptionsPicturesInTheSlider() {
        val host = launchToLibrary()
        val details = host.openMod(0)
        assertEquals("Sky Islands Bedwars", details.findViewById<TextView>(R.id.textViewModDetailsTitle).text)
        val text = details.findViewById<TextView>(R.id.textViewDescription).text.toString()
        assertTrue(text, text.startsWith("Eight floating islands") && text.trim().endsWith("their sounds."))
        assertTrue(text, "img" !in text && '\uFFFC' !in text)
        // The pages the slider cycles through, each noted once its picture (64 px wide) came from the stand-in.
        val slider = details.findViewById<SliderView>(R.id.imageSlider)
        val pages = mutableListOf<Int>()
        AppRun.waitFor(30) {
            val picture = ((slider.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
            if (picture.width == 64 && pages.lastOrNull() != slider.currentPagePosition) pages += slider.currentPagePosition
            pages.size == 3
        }
        assertEquals(listOf(0, 1, 0), pages)

        val opened = mutableListOf<Int>()
        host.navController.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }
        val button = details.findViewById<TextView>(R.id.buttonModDetailsInstall)
        assertEquals("By subscription", button.text)
        button.performClick()
        assertTrue(AppRun.waitFor(5) { R.id.getPremiumFragment in opened })
    }

    @Test
    fun everySecondTapOnAModShowsAnAdBeforeTheDetails() {
        val host = launchToLibrary()
        // At each opening of the details: the overlays shown so far, and whether each is still up.
        val overlays = mutableListOf<List<Boolean>>()
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.detailsFragment) overlays += ShadowDialog.getShownDialogs().map { it.isShowing }
        }
        host.openMod(1).findViewById<View>(R.id.imageViewBack).performClick()
        host.openMod(1)
        assertEquals(listOf(emptyList(), listOf(false)), overlays)
    }

    @Test
    fun detailsShowABannerToNonPremiumUsers() {
        val banner = launchToLibrary().openMod(1).findViewById<ViewGroup>(R.id.frameLayoutBanner)
        shadowOf(getMainLooper()).idle() // the banner reports its load
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.getChildAt(0) is BannerAdView)
    }
}

@RunWith(RobolectricTestRunner::class)
class OfflineLibraryTest {
    @Test
    fun withTheServerDownTheLibraryShowsTheLoadingErrorAndNoList() {
        AppRun.server.stop()
        val host = launchToLibrary { AppRun.texts(it.rootView).contains(it.context.getString(R.string.loading_error)) }
        val library = AppRun.screen(host)!!
        assertEquals(View.INVISIBLE, library.requireView().findViewById<View>(R.id.recyclerViewLibrary).visibility)
    }
}

private val hd = "bedwars_textures_hd.mcpack"

/**
 * A subscriber chooses the texture pack's first, then second file and confirms; returns once it is downloaded,
 * or, with [serverDown], once the download has failed.
 */
fun download(serverDown: Boolean = false): NavHostFragment {
    // As on a phone, the public Downloads folder lies in the external storage, where the FileProvider looks.
    ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath())
    AppRun.buy(0) // Play reports the subscription
    val host = launchToLibrary()
    assertEquals(3, AppRun.texts(AppRun.screen(host)!!.view).count { it == "Download" })
    val details = host.openMod(2)
    assertEquals(0, details.findViewById<ViewGroup>(R.id.frameLayoutBanner).childCount) // no banner for subscribers
    val button = details.findViewById<TextView>(R.id.buttonModDetailsInstall)
    val activity = host.requireActivity()
    button.performClick() // without the storage permissions: asks for them and goes nowhere
    shadowOf(getMainLooper()).idle()
    assertEquals(listOf(WRITE_EXTERNAL_STORAGE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    assertTrue(AppRun.screen(host) is DetailsFragment)

    shadowOf(activity.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    button.performClick()
    var files: RecyclerView? = null
    assertTrue(AppRun.waitFor(10) {
        files = (AppRun.screen(host) as? FilesDialog)?.view?.findViewById(R.id.recyclerViewFiles)
        files?.findViewHolderForAdapterPosition(1) != null
    })
    assertEquals(listOf("bedwars_textures.mcpack", hd), AppRun.texts(files))
    for (i in 0..1) files!!.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    // Rebound to the other file, as rows are when a long list scrolls, each row takes that file's colours.
    val rows = (0..1).map { files!!.findViewHolderForAdapterPosition(it) as FilesAdapter.FileViewHolder }
    val adapter = files!!.adapter as FilesAdapter
    for (i in 0..1) adapter.onBindViewHolder(rows[i], 1 - i)
    assertEquals(listOf(R.color.file_choose_color, R.color.file_unchoose_color).map { activity.getColor(it) },
        rows.map { (it.binding.textViewFileName.background as ColorDrawable).color })
    for (i in 0..1) adapter.onBindViewHolder(rows[i], i)
    if (serverDown) AppRun.server.stop()
    AppRun.screen(host)!!.requireView().findViewById<View>(R.id.buttonConfirm).performClick()
    assertTrue(AppRun.waitFor(20) {
        if (serverDown) "Error while loading file" in AppRun.texts(button.rootView) else button.text == "Launch"
    })
    return host
}

/** A subscriber's download and launch: a class of its own, so a process of its own. */
@RunWith(RobolectricTestRunner::class)
class DownloadFlowTest {
    @Test
    fun downloadsTheFileChosenInTheFilesDialog() {
        download()
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "appLoadings/$hd")
        assertArrayEquals(File("stubs/data/files/$hd").readBytes(), saved.readBytes())
    }

    @Test
    fun launchOpensTheGameThenFourStarsOrMoreOpenTheStore() {
        val host = download()
        val activity = shadowOf(host.requireActivity())
        /** Taps Launch and rates; returns the activities started: the chooser, then the store or null. */
        fun launchAndRate(stars: Float): List<Intent?> {
            activity.clearNextStartedActivities()
            AppRun.screen(host)!!.requireView().findViewById<View>(R.id.buttonModDetailsInstall).performClick()
            assertTrue(AppRun.waitFor(10) { (AppRun.screen(host) as? RatingDialog)?.view != null })
            val chooser = activity.nextStartedActivity
            val rating = AppRun.screen(host)!!.requireView()
            rating.findViewById<RatingBar>(R.id.ratingBar).rating = stars
            rating.findViewById<View>(R.id.textViewRate).performClick()
            assertTrue(AppRun.waitFor(10) { AppRun.screen(host) is DetailsFragment })
            return listOf(chooser, activity.nextStartedActivity)
        }

        val (chooser, store) = launchAndRate(4f)
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val game = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            listOf(Intent.ACTION_VIEW, "com.mojang.minecraftpe", "content://ru.addons.bedwars.provider/downloads/appLoadings/$hd"),
            listOf(game.action, game.`package`, game.dataString)
        )
        assertEquals("market://details?id=ru.addons.bedwars", store!!.dataString)
        assertNull(launchAndRate(3f)[1])
    }
}

/** The network is down when a download starts: a class of its own, as the stand-in server stops. */
@RunWith(RobolectricTestRunner::class)
class FailedDownloadTest {
    @Test
    fun aDownloadThatFailsGivesBackTheButtonToTryAgain() {
        val details = AppRun.screen(download(serverDown = true))!!.requireView()
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, false), listOf(
            details.findViewById<View>(R.id.buttonModDetailsInstall).visibility,
            details.findViewById<View>(R.id.progressBarDetails).visibility, AppState.isDownloading))
    }
}
