package app.download

import android.content.Intent
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.main.MainActivity
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** A served config whose minimum version is above the app's (5.0.1) makes the main screen ask for the immediate update. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun versionBelowTheMinimumAsksForTheImmediateUpdate() {
        val file = File(server.data, "remote-config.json")
        // compared part by part as numbers: 10 is above 5, though "10.0.0" sorts before "5.0.1" as text
        file.writeText(file.readText().replace("\"minimumVersion\": \"0.0.0\"", "\"minimumVersion\": \"10.0.0\""))
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("refreshSession", false)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var flow: ShadowActivity.IntentForResult? = null
        idle { shadowOf(activity).nextStartedActivityForResult?.also { flow = it } != null }
        assertNotNull(flow)
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, flow!!.intent.component!!.className)
        // request code 0 and the flow's update type 1: immediate
        assertEquals(0, flow.requestCode)
        val confirmation = flow.intent.getParcelableExtra<android.app.PendingIntent>("confirmation_intent")!!
        assertEquals(1, shadowOf(confirmation).savedIntent.getIntExtra("update_type", -1))
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }
}
