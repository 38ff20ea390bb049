package com.tornetec.android.afpress.ui.splash_screen

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import app.auth2.AccessToken
import app.auth3.AuthManager
import app.data.AppRepository
import app.download.PnrViewModel
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.account.SignedIn
import com.tornetec.android.afpress.ui.home.HomeFragment
import com.tornetec.android.afpress.ui.login.LoginActivity
import com.tornetec.android.afpress.ui.main.MainActivity
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A booking handed over by the airline's app at the program's start (SplashScreenActivity.handOver). */
@RunWith(RobolectricTestRunner::class)
class SsoHandOverTest {

    @get:Rule
    val server = StandInServerRule()

    private val stored get() = GlobalContext.get().get<AppRepository>().pnrDao.findAll().map { it.id }

    /** Starts the launcher with [code]'s booking handed over; returns the splash and the dialog it shows. */
    private fun handOver(code: String, firstName: String, lastName: String): Pair<SplashScreenActivity, AlertDialog> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra(SplashScreenActivity.SSO_RESERVATION,
            """{"bookingCode": "$code", "passengers": [{"firstName": "$firstName", "lastName": "$lastName"}]}""")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        idle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return splash to ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun next(splash: SplashScreenActivity): Intent? {
        var next: Intent? = null
        idle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun aHandedOverBookingIsSignedInOrReplacesTheStoredOneOnlyWhenConfirmed() {
        AuthManager.updateToken(AccessToken())
        // nothing stored: declined, the start goes on to the login screen with nothing stored
        val (first, decline) = handOver("SSO456", "Claire", "Martin")
        idle { GlobalContext.get().get<PnrViewModel>().scope.coroutineContext.job.children.none() }
        decline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(LoginActivity::class.java.name, next(first)!!.component!!.className)
        assertEquals(emptyList<String>(), stored)
        // confirmed, the booking is signed in and the main screen shows its credits
        val (splash, confirm) = handOver("SSO456", "Claire", "Martin")
        assertEquals(splash.getString(R.string.sso_confirm_title), shadowOf(confirm).title)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, next(splash)).setup().get()
        var home: HomeFragment? = null
        val cards = { with(home!!.binding) { listOf(cardOne, cardTwo, cardThree, cardFour) }.map { it.visibility } }
        idle {
            home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomeFragment>().firstOrNull()
            home?.binding?.textOne?.text?.toString() == "6" && cards() == List(4) { View.VISIBLE } && main.binding.bottomNavigation.menu.size() == 4
        }
        assertEquals(main.getString(R.string.home_welcome_x, "Claire"), home!!.binding.textTwentyTwo.text.toString())
        assertEquals(listOf("6", "4"), listOf(home!!.binding.textOne.text.toString(), home!!.binding.textFour.text.toString()))
        // at once, as after a sign-in on the login screen: the credit cards show, and the catalogue tab
        assertEquals(List(4) { View.VISIBLE }, cards())
        assertEquals(R.id.catalog, main.binding.bottomNavigation.menu.getItem(1).itemId)

        // another booking stored: declined, it stays, and the start goes on to the main screen
        val (again, keep) = handOver("STD123", "Jean", "Dupont")
        assertEquals(again.getString(R.string.sso_replace_title), shadowOf(keep).title)
        keep.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(MainActivity::class.java.name, next(again)!!.component!!.className)
        assertEquals(listOf("SSO456"), stored)

        // accepted, the handed-over booking takes its place, with its credits
        val (third, replace) = handOver("STD123", "Jean", "Dupont")
        replace.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(MainActivity::class.java.name, next(third)!!.component!!.className)
        val session = GlobalContext.get().get<PnrViewModel>().sessionState.session
        idle { session.value?.actualPnr?.id == "STD123" && session.value?.getMagazineCredit() != null }
        assertEquals(listOf("STD123"), stored)
        assertEquals(3, session.value!!.getMagazineCredit().remainingCredits)
    }

    @Test
    fun aHandedOverBookingReplacesTheBookingOfTheSignedInAccount() {
        SignedIn.byAccount("jean.dupont")
        val app = RuntimeEnvironment.getApplication()
        generateSequence { shadowOf(app).nextStartedActivity }.count() // the main screen that the sign-in opened, closed since
        val (splash, replace) = handOver("SSO456", "Claire", "Martin")
        assertEquals(splash.getString(R.string.sso_replace_title), shadowOf(replace).title)
        replace.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, next(splash)).setup().get()
        val session = GlobalContext.get().get<PnrViewModel>().sessionState.session
        var home: HomeFragment? = null
        idle {
            home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomeFragment>().firstOrNull()
            session.value?.actualPnr?.id == "SSO456" && home?.binding?.textOne?.text?.toString() == "6"
        }
        // the handed-over booking is signed in with its credits, and the account stays
        assertEquals(listOf("SSO456"), stored)
        assertEquals(listOf("6", "4"), listOf(home!!.binding.textOne.text.toString(), home!!.binding.textFour.text.toString()))
        assertEquals("jean.dupont@standin.invalid", GlobalContext.get().get<AppRepository>().userDao.findAll().single().email)
    }
}
