package com.tornetec.android.afpress.ui.media

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.auth2.AccessToken
import app.auth3.AuthManager
import app.booking.Config
import app.booking.Credit
import app.booking.Flight
import app.booking.Pnr
import app.data.AppRepository
import app.download.PnrViewModel
import com.tornetec.android.afpress.App
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.ui.main.MainActivity
import credit.CreditType
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The usual start of the browsing and download tests: the stand-in's booking STD123 signed in
 * with [credits] of each kind, stored as the booking sign-in stores it (booking, its flight,
 * credits, the remote config, the session posted), and the main screen opened as the sign-in
 * opens it (which loads the catalogue).
 */
object SignedIn {
    private const val DAY = 86_400_000L

    fun openMain(credits: Int = 3): MainActivity {
        idle { (RuntimeEnvironment.getApplication() as App).appScope.coroutineContext.job.children.none() } // App's start configures the API clients on its IO scope
        // the sandbox outlives the process: no token of an earlier test's server
        AuthManager.updateToken(AccessToken())
        val app = RuntimeEnvironment.getApplication()
        val repository = GlobalContext.get().get<AppRepository>()
        val now = System.currentTimeMillis()
        repository.configDao.saveWithTransaction(
            Config("1", "1", "1", "1", "1", true, true, true, "", true, true, true, emptyList<String>(), emptyMap<String, String>(), "AF", true)
        )
        repository.savePnr(Pnr("STD123", null, "Jean", "Dupont", "CDG", "JFK", false, true, true))
        val departure = Date(now + DAY)
        val arrival = Date(now + DAY + DAY / 3)
        repository.saveSegments(listOf(Flight("AF0012-out", "STD123", "AF0012", "CDG", "Paris", "JFK", "New York", departure, arrival, departure, arrival, "BUSINESS", false, "AF")))
        repository.saveCredits(CreditType.values().map { Credit("STD123", "", it, credits, credits, false, Date(now - DAY), Date(now + 3 * DAY)) })
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FIRST_LAUNCH", false).commit()
        val session = GlobalContext.get().get<PnrViewModel>()
        session.sessionState.post(runBlocking { session.loadSession() })
        val intent = Intent(app, MainActivity::class.java).putExtra("refreshSession", false)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { main -> idle { main.binding.bottomNavigation.menu.findItem(R.id.catalog) != null } }
    }

    /** Runs the main looper and lets the app's background work go on meanwhile, until [until] holds (a minute at least). */
    fun idle(until: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(50)
        }
    }

    /** The texts on screen under [view], in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
