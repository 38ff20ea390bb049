package app.download

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.data.MediaRepository
import app.episode.Podcast
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.createProviders
import com.tornetec.android.afpress.ui.main.MainActivity
import com.tornetec.android.afpress.ui.media.SignedIn.idle as await
import j4.DownloadStatus
import j4.MediaType
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A downloaded meditation podcast is removed once 7 days have passed; other podcasts stay. */
@RunWith(RobolectricTestRunner::class)
class MediaExpirationTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun aMeditationPodcastDownloadedEightDaysAgoIsRemoved() {
        // the main screen fetches the podcast catalogue
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("refreshSession", false)
        createProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val media = GlobalContext.get().get<MediaRepository>()
        val podcasts = { runBlocking { media.getMedia(MediaType.PODCAST) }.map { it as Podcast }.sortedBy { it.title } }
        await { podcasts().size == 2 }

        // both finished downloading 8 days ago, as the downloader records it
        val eightDaysAgo = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
        val downloaded = podcasts().onEach { it.downloadStatus = DownloadStatus.DOWNLOADED; it.downloadDate = eightDaysAgo }
        media.saveMedia(downloaded)
        val expiration = GlobalContext.get().get<MediaExpirationManager>()
        runBlocking { downloaded.forEach { expiration.addMediaExpiration(it) } }

        // the app goes to the background and back: the expired ones are removed
        main.pause().stop()
        await { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED }
        main.start().resume()
        await { podcasts().any { it.downloadStatus == DownloadStatus.NOT_DOWNLOADED } }
        assertEquals(listOf("MIND" to DownloadStatus.NOT_DOWNLOADED, "Stand-in News Briefing" to DownloadStatus.DOWNLOADED),
            podcasts().map { it.title to it.downloadStatus })
    }
}
