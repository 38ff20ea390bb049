package app.analytics

import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.account.SignedIn
import com.tornetec.android.afpress.ui.main.MainActivity
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main screen's tracking reaches the analytics stand-in, and a failed catalogue the crash reports. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun screenViewsUserPropertiesAndCrashReports() {
        FirebaseAnalytics.events.clear()
        FirebaseAnalytics.userProperties.clear()
        FirebaseCrashlytics.recordedExceptions.clear()
        // the podcast catalogue fails (HTTP 500)
        File(server.data, "podcasts.json").writeText("{")
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("refreshSession", false)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle { FirebaseCrashlytics.recordedExceptions.isNotEmpty() }
        assertTrue(FirebaseAnalytics.events.toString(), FirebaseAnalytics.events.any { it.name == "screen_view" && it.params.getString("screen_name") == "home" })
        assertEquals("not_logged", FirebaseAnalytics.userProperties["loginstate"])
        assertEquals("limited", FirebaseAnalytics.userProperties["credit_range"])
        assertEquals(1, FirebaseCrashlytics.recordedExceptions.size)
        assertEquals("-1", FirebaseCrashlytics.customKeys["errorCode"])
        assertEquals("unknown user", FirebaseCrashlytics.userId)
        assertEquals("no pnr", FirebaseCrashlytics.customKeys["pnr"])
    }

    @Test
    fun anAccountSignInLogsTheLogin() {
        FirebaseAnalytics.events.clear()
        SignedIn.byAccount()
        val login = { FirebaseAnalytics.events.filter { it.params.getString("category") == "login" } }
        SignedIn.idle { login().isNotEmpty() }
        assertEquals(FirebaseAnalytics.events.toString(), listOf("success account"),
            login().map { it.params.getString("action") + " " + it.params.getString("label") })
    }
}
