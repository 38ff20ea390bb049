package app.download

import android.content.Intent
import android.os.Looper
import app.data.AppRepository
import app.data.MediaRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.main.MainActivity
import j4.MediaType
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The remote config that the stand-in serves decides the catalogue tab and which catalogues load. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun servedConfigSwitchesTheCatalogueTabAndTheFeatures() {
        val file = File(server.data, "remote-config.json")
        file.writeText(file.readText().replace("\"pressEnabled\": true", "\"pressEnabled\": false")
            .replace("\"minimumVersion\": \"0.0.0\"", "\"minimumVersion\": \"9.1.0\""))
        // the main screen as a sign-in opens it: the catalogues are fetched for the config
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("refreshSession", false)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu

        val koin = GlobalContext.get()
        val media = koin.get<MediaRepository>()
        for (step in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (menu.findItem(R.id.catalog) != null && runBlocking { media.getMedia(MediaType.PODCAST) }.isNotEmpty()) break
            Thread.sleep(50)
        }
        val config = koin.get<AppRepository>().getConfig()
        assertNotNull(config)
        assertEquals("9.1.0", config!!.minimumVersion)
        assertFalse(config.isPressEnable)
        assertTrue(config.isPodcastEnable && config.isVideoEnable)
        assertTrue(menu.findItem(R.id.catalog) != null)
        assertTrue(runBlocking { media.getMedia(MediaType.PODCAST) }.isNotEmpty())
        assertTrue(runBlocking { media.getMedia(MediaType.PRESS) }.isEmpty())
    }
}
