package app.download

import android.content.Intent
import android.view.Menu
import app.data.AppRepository
import app.data.MediaRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.main.MainActivity
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import j4.MediaType
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The remote config that the stand-in serves decides the catalogue tab and which catalogues load. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @get:Rule
    val server = StandInServerRule()

    /** Serves the seed config with [edits], opens the main screen as a sign-in does, and waits until [ready]. */
    private fun mainScreenWith(vararg edits: Pair<String, String>, ready: (Menu, MediaRepository) -> Boolean): Menu {
        val file = File(server.data, "remote-config.json")
        file.writeText(edits.fold(file.readText()) { text, (from, to) -> text.replace(from, to) })
        // the main screen as a sign-in opens it: the catalogues are fetched for the config
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("refreshSession", false)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        val media = GlobalContext.get().get<MediaRepository>()
        idle { ready(menu, media) }
        return menu
    }

    @Test
    fun servedConfigSwitchesTheCatalogueTabAndTheFeatures() {
        val menu = mainScreenWith("\"pressEnabled\": true" to "\"pressEnabled\": false",
            "\"minimumVersion\": \"0.0.0\"" to "\"minimumVersion\": \"9.1.0\"") { menu, media ->
            menu.findItem(R.id.catalog) != null && runBlocking { media.getMedia(MediaType.PODCAST) }.isNotEmpty()
        }
        val koin = GlobalContext.get()
        val media = koin.get<MediaRepository>()
        val config = koin.get<AppRepository>().getConfig()
        assertNotNull(config)
        assertEquals("9.1.0", config!!.minimumVersion)
        assertFalse(config.isPressEnable)
        assertTrue(config.isPodcastEnable && config.isVideoEnable)
        assertTrue(menu.findItem(R.id.catalog) != null)
        assertTrue(runBlocking { media.getMedia(MediaType.PODCAST) }.isNotEmpty())
        assertTrue(runBlocking { media.getMedia(MediaType.PRESS) }.isEmpty())
    }

    @Test
    fun noMediaEnabledLeavesTheCatalogueTabOut() {
        val menu = mainScreenWith("\"pressEnabled\": true" to "\"pressEnabled\": false",
            "\"podcastEnabled\": true" to "\"podcastEnabled\": false",
            "\"videoEnabled\": true" to "\"videoEnabled\": false") { menu, _ ->
            GlobalContext.get().get<AppRepository>().getConfig()?.isVideoEnable == false && menu.size() == 3
        }
        assertNull(menu.findItem(R.id.catalog))
        assertEquals(3, menu.size())
        assertTrue(runBlocking { GlobalContext.get().get<MediaRepository>().getMedia(MediaType.PODCAST) }.isEmpty())
    }
}
