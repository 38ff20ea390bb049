package com.evdarix.onereader.feature

import android.app.Activity
import android.content.DialogInterface
import app.data.MediaRepository
import app.episode.Episode
import app.episode.Rubric
import app.evdarix.actions.EvdarixMediaProvider
import app.mlkit.logging.MediaPathResolver
import app.rubric.WarningRequest
import com.evdarix.reader.IssuePackage
import com.tornetec.android.afpress.R
import j4.DownloadStatus
import j4.MediaType
import java.io.File
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** From the program's start: a downloaded issue, opened, meets the reader's licence gate. */
@RunWith(RobolectricTestRunner::class)
class OneReaderGateTest {

    @Test
    fun aDownloadedIssueOpensTheReaderWhichShowsItsNotAllowedDialog() {
        val app = RuntimeEnvironment.getApplication()
        val provider = get<EvdarixMediaProvider>(EvdarixMediaProvider::class.java)
        val repository = get<MediaRepository>(MediaRepository::class.java)
        // stored as the download leaves it: unpacked under the provider's media path, marked downloaded
        val id = "12_3_45"
        val path = MediaPathResolver.resolvePath(provider, MediaType.PRESS, id)
        IssuePackage.write(pages = 2).copyRecursively(File(path))
        repository.saveMedia(listOf(Episode(id, "Le Journal", app.getString(R.string.evdarix_cover_url, "45"), true, false,
            emptyList<Pair<Rubric, Int>>(), listOf(Locale.FRANCE), MediaType.NEWSPAPER, 10L, path, Date(), false, true,
            DownloadStatus.DOWNLOADED, Date(), "", null, null, null, null, null, false, true, null, null)))
        val issue = runBlocking { repository.getMedia(MediaType.PRESS) }.single { it.id == id }

        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        provider.checkMedia(issue)
        provider.openPlayer(issue, WarningRequest(caller))
        val next = shadowOf(caller).nextStartedActivity
        assertEquals(OneReaderActivity::class.java.name, next.component!!.className)

        val reader = Robolectric.buildActivity(OneReaderActivity::class.java, next).setup().get()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("evdaRix PDFReader SDK", shadowOf(dialog).title)
        assertNull(reader.supportFragmentManager.findFragmentById(R.id.oneReaderContainer))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(reader.isFinishing)
    }
}
