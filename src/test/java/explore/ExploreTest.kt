package explore

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ShadowServedDownloadManager::class, service.ShadowServedMediaSession::class, service.ShadowServedMediaController::class, service.ShadowServedTransportControls::class])
class ExploreTest {
    @get:Rule val server = StandInServerRule()

    fun idle(n: Int) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    fun dump(v: View, d: Int = 0) {
        val t = (v as? android.widget.TextView)?.text
        println("EXPLORE " + "  ".repeat(d) + v.javaClass.simpleName + " " + (if (v.id > 0) v.resources.getResourceEntryName(v.id) else "") + " vis=" + v.visibility + (if (t != null) " '$t'" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    @Test
    fun explore() {
        ShadowLog.stream = System.out
        val pnrs = GlobalContext.get().get<app.download.PnrViewModel>()
        idle(20)
        pnrs.login("STD123", "Jean", "Dupont", true, null, false)
        idle(40)
        println("EXPLORE session: " + pnrs.sessionState.session.value)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("refreshSession", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle(40)
        val repo = GlobalContext.get().get<MediaRepository>()
        val bn = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        println("EXPLORE menu: " + (0 until bn.menu.size()).map { bn.menu.getItem(it).title })
        println("EXPLORE podcasts: " + kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { repo.getMedia(MediaType.PODCAST) }.map { it.title })
        bn.selectedItemId = R.id.catalog
        idle(10)
        main.findViewById<View>(R.id.podcastsCard).performClick()
        idle(30)
        dump(main.window.decorView)
        val detailIntent = Intent(RuntimeEnvironment.getApplication(), com.tornetec.android.afpress.ui.media.detail.podcast.PodcastDetailActivity::class.java).putExtra("mediaID", "Stand-in News Briefing")
        val detail = Robolectric.buildActivity(com.tornetec.android.afpress.ui.media.detail.podcast.PodcastDetailActivity::class.java, detailIntent).setup().get()
        idle(30)
        val binding = detail.binding as app.databinding.DetailScreenBinding
        println("EXPLORE button " + binding.actionButton.text)
        binding.actionButton.performClick()
        idle(60)
        println("EXPLORE button " + binding.actionButton.text)
        println("EXPLORE podcasts: " + kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { repo.getMedia(MediaType.PODCAST) }.map { it.title + ":" + it.downloadStatus + ":" + it.path })
        binding.actionButton.performClick()
        idle(30)
        println("EXPLORE next " + shadowOf(detail).nextStartedActivity)
    }
}
