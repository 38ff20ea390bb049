package explore

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.media.MediaBrowserServiceCompat
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity
import app.data.MediaRepository
import j4.MediaType
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import service.PodcastMediaService
import service.ShadowServedMediaController
import service.ShadowServedMediaSession
import service.ShadowServedTransportControls
import service.MediaSessionServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServedMediaSession::class, ShadowServedMediaController::class, ShadowServedTransportControls::class])
class ExplorePlayerTest {
    @get:Rule val server = StandInServerRule()

    fun idle(n: Int) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    fun dump(v: View, d: Int = 0) {
        val t = (v as? android.widget.TextView)?.text
        println("EXPLORE " + "  ".repeat(d) + v.javaClass.simpleName + " " + (if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else "") + " vis=" + v.visibility + (if (t != null) " '$t'" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    @Test
    fun explore() {
        ShadowLog.stream = System.out
        MediaSessionServer.reset()
        val app = RuntimeEnvironment.getApplication()
        val podcasts = GlobalContext.get().get<app.download.PressViewModel>()
        podcasts.fetchMedia(MediaType.PODCAST)
        idle(30)
        val repo = GlobalContext.get().get<MediaRepository>()
        val stored = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { repo.getMedia(MediaType.PODCAST) }
        println("EXPLORE podcasts: " + stored.map { it.id + ":" + it.downloadStatus + ":" + it.path })
        val p = stored.first { it.id == "Stand-in News Briefing" }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(p.path), ShadowMediaPlayer.MediaInfo(20_000, 0))
        val service = Robolectric.buildService(PodcastMediaService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PodcastMediaService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val intent = Intent(app, PodcastPlayerActivity::class.java).putExtra("podcastID", p.id)
        val player = Robolectric.buildActivity(PodcastPlayerActivity::class.java, intent).setup().get()
        idle(30)
        dump(player.window.decorView)
        player.binding.playPauseButton.performClick()
        idle(20)
        println("EXPLORE playing " + service.player.isPlaying + " state " + service.state + " vm " + player.viewModel.isPlaying.value)
        player.binding.nextButton.performClick()
        idle(20)
        println("EXPLORE index " + service.index + " pos " + service.player.currentPosition + " vm " + player.viewModel.playbackState.value)
        player.binding.playPauseButton.performClick()
        idle(20)
        println("EXPLORE playing " + service.player.isPlaying + " state " + service.state)
        dump(player.window.decorView)
    }
}
