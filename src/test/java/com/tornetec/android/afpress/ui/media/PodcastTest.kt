package com.tornetec.android.afpress.ui.media

import android.content.ComponentName
import android.content.Intent
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.media.MediaBrowserServiceCompat
import app.auth2.AccessToken
import app.auth3.AuthManager
import app.data.MediaRepository
import app.download.PnrViewModel
import app.download.PressViewModel
import app.download.ShadowServedDownloadManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.tornetec.android.afpress.App
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.main.MainActivity
import com.tornetec.android.afpress.ui.media.detail.podcast.PodcastDetailActivity
import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import j4.MediaType
import java.net.URL
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import service.MediaSessionServer
import service.PodcastMediaService
import service.ShadowServedMediaController
import service.ShadowServedMediaSession
import service.ShadowServedTransportControls

/** The podcasts from the program's start against the stand-in server: list, detail, player. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServedDownloadManager::class, ShadowServedMediaSession::class, ShadowServedMediaController::class, ShadowServedTransportControls::class])
class PodcastTest {

    @get:Rule
    val server = StandInServerRule()

    private val app = RuntimeEnvironment.getApplication()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The stand-in's catalogue as the app fetches and stores it. */
    private fun podcasts() = runBlocking { GlobalContext.get().get<MediaRepository>().getMedia(MediaType.PODCAST) }

    /** The booking STD123 (five podcast credits) signed in, and the main screen as the sign-in opens it. */
    private fun signedIn(): MainActivity {
        idle { (RuntimeEnvironment.getApplication() as App).appScope.coroutineContext.job.children.none() } // App's start configures the API clients on its IO scope
        AuthManager.updateToken(AccessToken()) // the sandbox outlives the process: no token of an earlier test's server
        val session = GlobalContext.get().get<PnrViewModel>()
        session.login("STD123", "Jean", "Dupont", true, null, false)
        idle { session.sessionState.session.value?.actualPnr != null }
        val intent = Intent(app, MainActivity::class.java).putExtra("refreshSession", false)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The catalogue tab's podcasts card, as the signed-in user opens it. */
    private fun podcastList(): MainActivity {
        val main = signedIn()
        idle { main.binding.bottomNavigation.menu.findItem(R.id.catalog) != null }
        main.binding.bottomNavigation.selectedItemId = R.id.catalog
        idle { main.findViewById<View>(R.id.podcastsCard) != null }
        main.findViewById<View>(R.id.podcastsCard).performClick()
        idle { "MIND" in texts(main.window.decorView) }
        return main
    }

    /** The innermost view with a click listener that shows [text]: the media's row. */
    private fun clickable(view: View, text: String): View? =
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it), text) } }
            ?: view.takeIf { it.hasOnClickListeners() && text in texts(it) }

    @Test
    @Config(qualifiers = "h1000dp") // room for both rubrics' rows
    fun theCatalogueTabsPodcastCardListsTheStandInsPodcasts() {
        val main = podcastList()
        assertTrue(texts(main.window.decorView).containsAll(listOf("Stand-in News Briefing", "MIND")))
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aPodcastsDetailListsItsEpisodesDownloadsAndListenOpensThePlayer() {
        val main = podcastList()
        clickable(main.window.decorView, "Stand-in News Briefing")!!.performClick()
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(PodcastDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val button = detail.binding.actionButton
        idle { button.text.isNotEmpty() && detail.binding.sizeView.text.isNotEmpty() }
        // the size of the episode's file as the stand-in serves it
        val file = URL(server.server.baseUrl() + "/media/news-briefing.wav").readBytes().size.toLong()
        assertEquals(Formatter.formatShortFileSize(detail, file), detail.binding.sizeView.text.toString())
        assertTrue(texts(detail.binding.songsRecycler).containsAll(listOf("Morning headlines", "00:12", "World in brief", "00:08")))

        assertEquals(detail.getString(R.string.media_detail_download), button.text)
        button.performClick()
        idle { button.text == detail.getString(R.string.media_detail_listen) }
        button.performClick()
        idle { shadowOf(detail).peekNextStartedActivity() != null }

        val player = shadowOf(detail).nextStartedActivity
        assertEquals(PodcastPlayerActivity::class.java.name, player.component!!.className)
        assertEquals("Stand-in News Briefing", player.getStringExtra("podcastID"))
    }

    @Test
    fun thePlayerPlaysPausesSkipsAndSeeksThroughThePlaybackService() {
        GlobalContext.get().get<PressViewModel>().fetchMedia(MediaType.PODCAST)
        idle { podcasts().size == 2 }
        val podcast = podcasts().first { it.id == "Stand-in News Briefing" }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(podcast.path), ShadowMediaPlayer.MediaInfo(20_000, 0))
        MediaSessionServer.reset()
        val service = Robolectric.buildService(PodcastMediaService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PodcastMediaService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))

        val controller = Robolectric.buildActivity(PodcastPlayerActivity::class.java,
            Intent(app, PodcastPlayerActivity::class.java).putExtra("podcastID", podcast.id)).setup()
        val player = controller.get()
        val binding = player.binding
        // connected, the player starts the first episode
        idle { service.player.isPlaying }
        assertEquals(listOf("Morning headlines", "00:12", "World in brief", "00:08"), texts(binding.trackList))
        assertEquals("00:12", binding.totalTime.text.toString())
        // a row bound again (scrolled away and back) follows the playing episode through one observer
        val playing = player.viewModel.podcastVisibilityHandler
        val observers = { (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(playing) as SafeIterableMap<*, *>).size() }
        val before = observers()
        val row = binding.trackList.findViewHolderForAdapterPosition(0)!!
        repeat(3) { binding.trackList.adapter!!.onBindViewHolder(row, it % 2) }
        assertEquals(before, observers())

        binding.playPauseButton.performClick()
        idle { !service.player.isPlaying }
        assertFalse(player.viewModel.isPlaying.value!!)

        binding.nextButton.performClick()
        idle { service.index == 1 }
        assertEquals(12_000, service.player.currentPosition)
        assertEquals("00:08", binding.totalTime.text.toString())

        val seekBar = shadowOf(binding.seekBar).onSeekBarChangeListener
        seekBar.onStartTrackingTouch(binding.seekBar)
        seekBar.onProgressChanged(binding.seekBar, 3, true)
        seekBar.onStopTrackingTouch(binding.seekBar)
        idle { binding.elapsedTime.text.toString() == "00:03" }
        assertEquals(15_000, service.player.currentPosition)
        assertEquals("00:03", binding.elapsedTime.text.toString())

        binding.previousButton.performClick()
        idle { service.index == 0 }
        assertEquals(0, service.player.currentPosition)

        FirebaseAnalytics.events.clear()
        controller.pause().stop()
        assertEquals(listOf("stop"), FirebaseAnalytics.events.map { it.params.getString("action") })
    }
}
