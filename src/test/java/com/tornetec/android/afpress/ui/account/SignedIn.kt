package com.tornetec.android.afpress.ui.account

import account.ProfileFragment
import android.app.Activity
import android.content.Intent
import app.data.AppRepository
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.ui.login.LoginActivity
import com.tornetec.android.afpress.ui.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in state the account's screens need, reached through the login screen (by account or
 * by booking) against the stand-in server, then the main screen's account tab.
 */
object SignedIn {

    val repository: AppRepository get() = GlobalContext.get().get()

    /** Runs the main looper (and its clock), for the app's IO work, until [done] holds. */
    fun idle(done: () -> Boolean) = com.tornetec.android.afpress.ui.media.SignedIn.idle(done)

    /**
     * A new install holds no token; AuthManager keeps the last test's in the JVM, which the fresh
     * stand-in server no longer knows.
     */
    private fun freshInstall() {
        app.auth3.AuthManager.accessToken = app.auth2.AccessToken()
    }

    private fun await(condition: () -> Boolean) {
        idle(condition)
        check(condition()) { "the sign-in stored nothing" }
    }

    /** The sign-in page's answer to [username]'s form, posted as its web view would: the authorization code. */
    fun codeFor(username: String): String {
        val form = URL(System.getProperty("standin.url") + "/login").openConnection() as HttpURLConnection
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("username=$username&password=standin-pass".toByteArray()) }
        return form.getHeaderField("Location").substringAfter("code=").substringBefore("&")
    }

    /** The login screen's account sign-in: the sign-in page (posted as its web view would) hands back a code. */
    fun byAccount(username: String = "jean.dupont") {
        freshInstall()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("isFromSplash", true)).setup().get()
        login.binding.loginButton.performClick()
        val page = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(page.intent, Activity.RESULT_OK, Intent().putExtra("AUTHORIZATION_CODE_RESULT", codeFor(username)))
        await { login.isFinishing && repository.userDao.findAll().isNotEmpty() && repository.pnrDao.findAll().isNotEmpty() }
    }

    /** The login screen's booking sign-in: reference and names typed, then the login button. */
    fun byBooking(reference: String = "STD123", lastName: String = "Dupont", firstName: String = "Jean") {
        freshInstall()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("isOnlyPnr", true)).setup().get()
        login.binding.identifierEditText.setText(reference)
        login.binding.lastNameEditText.setText(lastName)
        login.binding.firstNameEditText.setText(firstName)
        login.binding.loginButton.performClick()
        await { login.isFinishing && repository.pnrDao.findAll().isNotEmpty() }
    }

    /** The main screen with its account tab selected. */
    fun accountTab(): Pair<MainActivity, AccountFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle { main.binding.bottomNavigation.menu.findItem(R.id.account) != null }
        main.binding.bottomNavigation.selectedItemId = R.id.account
        idle { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AccountFragment>()
            .any { it.viewModel.userState.value != null && it.childFragmentManager.fragments.any { page -> page is ProfileFragment && page.view != null } } }
        val account = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AccountFragment>().single()
        generateSequence { shadowOf(main).nextStartedActivity }.count() // what the sign-in started
        return main to account
    }

    /** The activities started since the last call (once there is one), their intents' action or class, and data. */
    fun started(activity: Activity): List<String> {
        idle { shadowOf(activity).peekNextStartedActivity() != null }
        return generateSequence { shadowOf(activity).nextStartedActivity }
            .map { (it.action ?: it.component!!.className) + (it.data?.let { data -> " $data" } ?: "") }.toList()
    }
}
