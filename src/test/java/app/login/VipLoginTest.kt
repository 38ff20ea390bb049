package app.login

import android.content.Intent
import app.databinding.FormBindingBase
import app.data.AppRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.login.LoginActivity
import com.tornetec.android.afpress.ui.main.MainActivity
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The VIP booking (VIPVIP) signs in with a first and last name that the realtime database's vipvip child holds. */
@RunWith(RobolectricTestRunner::class)
class VipLoginTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun vipBookingSignsIn() {
        FirebaseAnalytics.events.clear()
        FirebaseAnalytics.userProperties.clear()
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("isFromSplash", true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val form = login.binding as FormBindingBase
        form.pnrButton.performClick()
        form.identifierEditText.setText("VIPVIP")
        form.firstNameEditText.setText("Camille")
        form.lastNameEditText.setText("Standin")
        form.loginButton.performClick()
        var next: Intent? = null
        idle { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val repository = GlobalContext.get().get<AppRepository>()
        assertEquals("VIPVIP", repository.findActivePnr()!!.id)
        assertTrue(repository.creditDao.getById("VIPVIP").all { it.isIllimited })
        assertEquals("logged", FirebaseAnalytics.userProperties["loginstate"])
        assertTrue(FirebaseAnalytics.events.any { it.name == "trackevent" && it.params.getString("label") == "PNR VipVip" })
    }
}
