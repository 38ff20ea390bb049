package app.download

import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.databinding.FormBindingBase
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth2.AccessToken
import app.auth3.AuthManager
import com.tornetec.android.afpress.App
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.createProviders
import com.tornetec.android.afpress.ui.login.LoginActivity
import com.tornetec.android.afpress.ui.media.SignedIn.idle as await
import java.io.File
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Back in the foreground, the flights of the next 24 hours get their status: an arrived one is over. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusTest {

    @get:Rule
    val server = StandInServerRule()

    /** The sandbox outlives the process: no token of an earlier test's sign-in. */
    @Before
    fun signedOut() {
        await { (RuntimeEnvironment.getApplication() as App).appScope.coroutineContext.job.children.none() } // App's start configures the API clients on its IO scope
        AuthManager.updateToken(AccessToken())
    }

    @Test
    fun anArrivedFlightOfTheNextDayIsMarkedOver() {
        // the booking's outbound leaves in 2 hours
        val flights = File(server.data, "flights.json")
        flights.writeText(flights.readText().replace("\"D+1T09:30\"", "\"NOW+2h\"").replace("\"D+1T17:45\"", "\"NOW+10h\""))
        // signed in by booking from the login screen
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("isFromSplash", true)
        createProviders()
        val screen = Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        val login = screen.get()
        val form = login.binding as FormBindingBase
        form.pnrButton.performClick()
        form.identifierEditText.setText("STD123")
        form.firstNameEditText.setText("Jean")
        form.lastNameEditText.setText("Dupont")
        form.loginButton.performClick()
        val pnrs = GlobalContext.get().get<PnrViewModel>()
        val repository = pnrs.repository
        val outdated = {
            repository.findActivePnr()?.let { repository.segmentDao.findByPnrId(it.id) }.orEmpty().sortedBy { it.departureDateUTC }.map { it.isOutdated }
        }
        await { outdated().size == 2 }
        assertEquals(listOf(false, false), outdated())

        // the flight status service now reports it arrived: the next foreground marks it over
        flights.writeText(flights.readText().replaceFirst("\"gate\": \"K41\",", "\"gate\": \"K41\", \"status\": \"ARRIVED\","))
        screen.pause().stop()
        await { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED }
        screen.start().resume()
        await { outdated().firstOrNull() == true }
        assertEquals(listOf(true, false), outdated())
    }
}
