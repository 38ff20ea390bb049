package com.tornetec.android.afpress.ui.kiosk

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.data.MediaRepository
import app.download.MediaDownloader
import app.episode.Episode
import app.episode.Rubric
import app.media.AbstractMediaListFragment
import com.evdarix.onereader.feature.OneReaderActivity
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.catalog.CatalogFragment
import com.tornetec.android.afpress.ui.media.SignedIn
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import com.tornetec.android.afpress.ui.media.SignedIn.texts
import com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity
import java.io.File
import java.net.URL
import java.util.Date
import java.util.Locale
import j4.DownloadStatus
import j4.MediaType
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDownloadManager

/** The host's DownloadManager as far as the app sees it: an enqueued request waits (pending). */
@Implements(DownloadManager::class)
class HostDownloadManager : ShadowDownloadManager() {
    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long {
        shadowOf(request).status = DownloadManager.STATUS_PENDING
        return super.enqueue(request).also { last = it }
    }

    companion object {
        @Volatile var last = -1L
    }
}

/** A press issue downloads from its detail screen, unpacks, opens the reader, shows in the kiosk and is deleted there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostDownloadManager::class])
class PressDownloadTest {

    @get:Rule
    val server = StandInServerRule()

    /** The host's part: fetches the enqueued URL (or writes [bytes]) into the request's destination and reports it done. */
    private fun completeDownload(id: Long, bytes: ByteArray? = null) {
        val app = RuntimeEnvironment.getApplication()
        val request = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(id))
        val destination = File(request.destination.path!!)
        bytes?.let { destination.writeBytes(it) } ?: URL(request.uri.toString()).openStream().use { input -> destination.outputStream().use { input.copyTo(it) } }
        request.totalSize = destination.length()
        request.bytesSoFar = destination.length()
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }

    @Test
    fun pressIssueDownloadsUnpacksAndIsDeletedFromTheKiosk() {
        val main = SignedIn.openMain()
        main.binding.bottomNavigation.selectedItemId = R.id.catalog
        idle { main.findViewById<View>(R.id.magazinesCard) != null }
        val catalogHost = main.supportFragmentManager.fragments.last()
        (catalogHost.childFragmentManager.fragments.first() as CatalogFragment).requireView().findViewById<View>(R.id.magazinesCard).performClick()
        idle { (catalogHost.childFragmentManager.fragments.first() as? AbstractMediaListFragment<*>)?.view?.let { "Stand-in Magazine" in texts(it) } == true }
        // the Lifestyle row's issue: Stand-in Magazine
        val list = (catalogHost.childFragmentManager.fragments.first() as AbstractMediaListFragment<*>).binding.recyclerView
        ((list.getChildAt(1) as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(PressDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { detail.binding.primaryButton.text.isNotEmpty() }
        assertEquals(detail.getString(R.string.media_detail_download), detail.binding.primaryButton.text.toString())
        // the favourite control shows its unchecked frame; a tap checks it and plays it to its checked frame
        val favourite = detail.binding.favoriteCheckBox
        idle { favourite.composition != null }
        assertEquals(0f, favourite.progress)
        favourite.performClick()
        idle { favourite.progress == 1f }
        assertTrue(favourite.checked)
        assertEquals(1f, favourite.progress)

        // a package that cannot be unpacked is no download: the issue can be downloaded again
        val download = detail.getString(R.string.media_detail_download)
        val downloads = shadowOf(detail.getSystemService(DownloadManager::class.java))
        HostDownloadManager.last = -1L
        detail.binding.primaryButton.performClick()
        idle { HostDownloadManager.last >= 0 && downloads.getRequest(HostDownloadManager.last) != null && detail.binding.primaryButton.text != download }
        completeDownload(HostDownloadManager.last, "not a package".toByteArray())
        idle { detail.binding.primaryButton.text == download }
        assertEquals(download, detail.binding.primaryButton.text.toString())
        assertFalse(File(detail.getDir("press", 0), "102_1021_900201/product").exists())
        // the failed download's follow-up (its ticker and cancel) is over before the next one starts
        idle { GlobalContext.get().get<MediaDownloader>().scope.coroutineContext.job.children.none() }

        // the served package holds an empty file too
        File(server.data, "packages/_template/product/empty.txt").createNewFile()
        HostDownloadManager.last = -1L
        detail.binding.primaryButton.performClick()
        idle { HostDownloadManager.last >= 0 && downloads.getRequest(HostDownloadManager.last) != null }
        completeDownload(HostDownloadManager.last)
        idle { detail.binding.primaryButton.text.toString() == detail.getString(R.string.media_detail_read) }
        assertEquals(detail.getString(R.string.media_detail_read), detail.binding.primaryButton.text.toString())
        val unpacked = File(detail.getDir("press", 0), "102_1021_900201")
        // the package (gzip of a zip) is unpacked into the media's folder
        assertTrue(File(unpacked, "product/pdf/issue.pdf").isFile)
        assertTrue(File(unpacked, "product/empty.txt").isFile)
        // Read opens the served issue in the reader, which meets its licence gate
        detail.binding.primaryButton.performClick()
        var reader: Intent? = null // among the activities started meanwhile (the main screen's update flow too)
        idle {
            reader = generateSequence { shadowOf(detail).nextStartedActivity }.firstOrNull { it.component?.className == OneReaderActivity::class.java.name }
            reader != null
        }
        Robolectric.buildActivity(OneReaderActivity::class.java, reader ?: throw AssertionError("Read opened no reader")).setup()
        assertEquals("evdaRix PDFReader SDK", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        detail.finish()
        main.binding.bottomNavigation.selectedItemId = R.id.kiosk
        idle { (main.supportFragmentManager.fragments.last().childFragmentManager.fragments.firstOrNull() as? KioskFragment)?.view?.let { "Stand-in Magazine" in texts(it) } == true }
        val kiosk = main.supportFragmentManager.fragments.last().childFragmentManager.fragments.first() as KioskFragment
        assertTrue(texts(kiosk.requireView()).contains("Stand-in Magazine"))

        shadowOf(main).clickMenuItem(R.id.actionSelect)
        idle { kiosk.getBinding().selectAllButton.visibility == View.VISIBLE }
        kiosk.getBinding().selectAllButton.performClick()
        idle { kiosk.getBinding().selectAllButton.text.toString() == kiosk.getString(R.string.common_unselect) }
        shadowOf(main).clickMenuItem(R.id.actionDelete)
        idle { !unpacked.exists() && kiosk.getBinding().contentLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, kiosk.getBinding().contentLayout.visibility)
        assertFalse(unpacked.exists())
    }

    @Test
    fun anIssueWithoutACoverIsListedInTheKiosk() {
        val main = SignedIn.openMain()
        val issue = Episode("103_1031_900301", "Coverless Weekly", null, true, false, listOf(Rubric("NEWS", 0, null, 0) to 2),
            listOf(Locale.FRANCE), MediaType.MAGAZINE, 10L, "/press/103", Date(), false, false, DownloadStatus.DOWNLOADED, Date(),
            null, null, null, null, null, null, false, true, null, null)
        runBlocking { GlobalContext.get().get<MediaRepository>().saveMedia(listOf(issue)) }
        main.binding.bottomNavigation.selectedItemId = R.id.kiosk
        idle { (main.supportFragmentManager.fragments.last().childFragmentManager.fragments.firstOrNull() as? KioskFragment)?.view?.let { "Coverless Weekly" in texts(it) } == true }
        assertTrue(texts(main.supportFragmentManager.fragments.last().childFragmentManager.fragments.first().requireView()).contains("Coverless Weekly"))
    }
}
