package service

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import app.podcast.player.PodcastCollectionUio
import app.podcast.player.SongUio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServedMediaSession::class, ShadowServedMediaController::class, ShadowServedTransportControls::class])
class PodcastMediaServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: PodcastMediaService
    private lateinit var browser: MediaBrowserCompat

    private val audio = "/data/podcast/news-briefing.wav"
    private val collection = PodcastCollectionUio(
        "Stand-in News Briefing", "Stand-in News Briefing", audio, "cover.png",
        arrayListOf(
            SongUio("Morning headlines", "Morning headlines", "Newsroom", "News Briefing", "cover.png", 12),
            SongUio("World in brief", "World in brief", "Newsroom", "News Briefing", "cover.png", 8)
        )
    )

    @Before
    fun bindService() {
        MediaSessionServer.reset()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(20_000, 0))
        service = Robolectric.buildService(PodcastMediaService::class.java).create().get()
        val binder = service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PodcastMediaService::class.java), binder)
    }

    @After
    fun disconnect() {
        if (::browser.isInitialized) browser.disconnect()
    }

    private fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun connect(): MediaControllerCompat {
        val hints = Bundle().apply { putSerializable("extra_podcast_collection", collection) }
        var connected = false
        browser = MediaBrowserCompat(app, ComponentName(app, PodcastMediaService::class.java), object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                connected = true
            }
        }, hints)
        browser.connect()
        idle()
        assertTrue("connected", connected)
        return MediaControllerCompat(app, browser.sessionToken)
    }

    private val MediaControllerCompat.state get() = playbackState.state
    private val player get() = Shadow.extract<ShadowMediaPlayer>(service.player)

    @Test
    fun theCollectionOfTheRootHintsBecomesTheQueueWithNothingPlayed() {
        val controller = connect()

        assertEquals(listOf("Morning headlines", "World in brief"), controller.queue.map { it.description.mediaId })
        assertEquals(12, controller.queue[0].description.extras!!.getInt("extra_song_duration"))
        assertEquals("Morning headlines", controller.metadata.description.mediaId)
        assertEquals(12L, controller.metadata.getLong("extra_song_duration"))
        assertEquals(PlaybackStateCompat.STATE_NONE, controller.state)
    }

    @Test
    fun playPauseSkipAndSeekMoveThroughTheAudioFile() {
        val controller = connect()

        controller.transportControls.play()
        idle()
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.state)
        assertTrue(service.player.isPlaying)
        assertEquals(DataSource.toDataSource(audio), player.dataSource)

        controller.transportControls.pause()
        idle()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller.state)
        assertFalse(service.player.isPlaying)

        // The second song starts 12 s into the file; its positions count from there.
        controller.transportControls.skipToNext()
        idle()
        assertEquals("World in brief", controller.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
        assertEquals(12_000, service.player.currentPosition)
        assertEquals(1L, controller.playbackState.activeQueueItemId)

        controller.transportControls.seekTo(3_000)
        idle()
        assertEquals(15_000, service.player.currentPosition)
        assertEquals(3_000L, controller.playbackState.position)

        controller.transportControls.skipToPrevious()
        idle()
        assertEquals("Morning headlines", controller.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
        assertEquals(0, service.player.currentPosition)
    }

    @Test
    fun anUnreadableAudioFileGivesAnErrorStateAndPlayCanBeTriedAgain() {
        ShadowMediaPlayer.addException(DataSource.toDataSource(audio), java.io.IOException("unreadable"))
        val controller = connect()

        controller.transportControls.play()
        idle()
        assertEquals(PlaybackStateCompat.STATE_ERROR, controller.state)

        ShadowMediaPlayer.resetStaticState()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(20_000, 0))
        controller.transportControls.play()
        idle()
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.state)
    }

    @Test
    fun playingPastASongsEndMakesTheNextOneCurrent() {
        val controller = connect()
        controller.transportControls.play()
        idle()

        idle(13)

        assertEquals("World in brief", controller.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
        assertNotNull(controller.playbackState)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.state)
    }

    @Test
    fun skippingStopsAtBothEndsOfTheQueue() {
        val controller = connect()

        controller.transportControls.skipToPrevious()
        idle()
        assertEquals(0, service.index)

        controller.transportControls.skipToQueueItem(1)
        idle()
        controller.transportControls.skipToNext()
        idle()
        assertEquals(1, service.index)
        assertEquals("World in brief", controller.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
    }
}
