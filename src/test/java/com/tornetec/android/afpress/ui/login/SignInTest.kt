package com.tornetec.android.afpress.ui.login

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import app.auth2.AccessToken
import app.auth3.AuthManager
import app.data.AppRepository
import app.download.NetworkStatus
import app.download.PnrViewModel
import android.view.View
import com.tornetec.android.afpress.App
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.createProviders
import com.tornetec.android.afpress.ui.catalog.CatalogFragment
import com.tornetec.android.afpress.ui.account.SignedIn
import com.tornetec.android.afpress.ui.home.HomeFragment
import com.tornetec.android.afpress.ui.main.MainActivity
import com.tornetec.android.afpress.ui.notification.MediaNotificationReceiver
import com.tornetec.android.afpress.ui.splash_screen.SplashScreenActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Sign-in from the login screen that a first launch opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val server = StandInServerRule()

    /** The sandbox outlives the process: no token of an earlier test's sign-in. */
    @Before
    fun signedOut() {
        val start = (RuntimeEnvironment.getApplication() as App).appScope.coroutineContext.job
        val end = System.currentTimeMillis() + 60_000
        while (start.children.any() && System.currentTimeMillis() < end) Thread.sleep(10) // App's start configures the API clients on its IO scope
        AuthManager.updateToken(AccessToken())
    }

    /** The screens opened, as the system holds them: each one's lifecycle is the process's. */
    private val screens = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /**
     * Starts the program as the launcher does: the splash, then the screen it opens. The process
     * is up first: the manifest's content providers created, as Android does (Robolectric waits
     * for a query), and the network it is on known to the app.
     */
    private fun start(): Intent {
        val app = RuntimeEnvironment.getApplication()
        createProviders(app)
        await(null) { GlobalContext.get().get<NetworkStatus>().isOnline.value == true }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return await(open(SplashScreenActivity::class.java, launcher))!!
    }

    private fun openLogin(): LoginActivity = open(LoginActivity::class.java, start())

    /** Runs the main looper until [activity] starts another activity (or [done] holds). */
    private fun await(activity: Activity?, done: () -> Boolean = { false }): Intent? {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity?.let { shadowOf(it).nextStartedActivity }?.let { return it }
            if (done()) return null
            Thread.sleep(50)
        }
        return null
    }

    private fun signInByBooking(login: LoginActivity, code: String, lastName: String, firstName: String) {
        if (login.showFullLogin) login.binding.pnrButton.performClick()
        login.binding.identifierEditText.setText(code)
        login.binding.lastNameEditText.setText(lastName)
        login.binding.firstNameEditText.setText(firstName)
        shadowOf(Looper.getMainLooper()).idle()
        login.binding.loginButton.performClick()
    }

    @Test
    fun bookingSignInReachesTheMainScreenAndTheNextStartToo() {
        val login = openLogin()
        signInByBooking(login, "STD123", "Dupont", "Jean")
        val next = await(login)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        val home = openHome(next)
        assertEquals(login.getString(R.string.home_welcome_x, "Jean"), home.binding.textTwentyTwo.text.toString())
        assertEquals("3", home.binding.textOne.text.toString())
        assertEquals("2", home.binding.textFour.text.toString())
        // the newspaper count shows in the newspaper card
        assertEquals(home.binding.cardTwo, generateSequence(home.binding.textFour.parent) { it.parent }.first { it is CardView })
        assertEquals(login.getString(R.string.rubric_magazines), home.binding.textSeventeen.text.toString())
        // the tabs follow the configuration fetched once signed in: the seed's enables the catalogue
        val main = home.requireActivity() as MainActivity
        await(main) { main.binding.bottomNavigation.menu.size() == 4 }
        assertEquals(listOf(R.id.home, R.id.catalog, R.id.kiosk, R.id.account),
            (0 until 4).map { main.binding.bottomNavigation.menu.getItem(it).itemId })
        assertTrue((0 until 4).all { main.binding.bottomNavigation.menu.getItem(it).icon != null })
        // and the booking's credit cards (the session posted at sign-in gets that configuration)
        val cards = with(home.binding) { listOf(cardOne, cardTwo, cardThree, cardFour) }
        await(main) { cards.all { it.visibility == View.VISIBLE } }
        assertEquals(List(4) { View.VISIBLE }, cards.map { it.visibility })

        assertEquals(View.VISIBLE, main.binding.logoImage.visibility)
        // the catalogues are fetched once signed in: the press fills the favourites card
        await(main) { (home.viewModel.homeState.value as List<*>?)?.isNotEmpty() == true }
        assertEquals(home.getString(R.string.home_favorite_description), home.binding.favoriteDescription.text.toString())
        // pull to refresh fetches them again: a title newly added fills the grid
        assertEquals(0, home.adapter.itemCount)
        val catalog = File(server.data, "catalog.json")
        catalog.writeText(catalog.readText().replaceFirst("\"categories\": [", "\"categories\": [{\"mid\": \"new\", \"name\": \"NEWLY_ADDED\", \"titles\": [\"102\"]},"))
        val refresh = home.binding.swipeRefresh
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await(main) { home.adapter.itemCount > 0 }
        assertTrue(home.adapter.itemCount > 0)

        // every screen stopped, the app is in the background; the booking's credits change meanwhile
        screens.forEach { it.pause().stop() }
        val process = ProcessLifecycleOwner.get().lifecycle
        await(main) { process.currentState == Lifecycle.State.CREATED }
        val bookings = File(server.data, "bookings.json")
        bookings.writeText(bookings.readText().replaceFirst("\"total\": 3, \"remaining\": 3", "\"total\": 3, \"remaining\": 1"))
        // back in the foreground, they are brought up to date (AppLifecycleObserver)
        val session = GlobalContext.get().get<PnrViewModel>().sessionState.session
        screens.last().start().resume()
        assertEquals(Lifecycle.State.RESUMED, process.currentState)
        await(main) { session.value?.getMagazineCredit()?.remainingCredits == 1 }
        assertEquals("1", home.binding.textOne.text.toString())
        // a credit card opens its media type's list
        home.binding.cardOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeMagazineList, NavHostFragment.findNavController(home).currentDestination!!.id)
        // the catalogue tab shows its four cards
        main.binding.bottomNavigation.selectedItemId = R.id.catalog
        var catalogTab: View? = null
        await(main) {
            catalogTab = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<CatalogFragment>().firstOrNull()?.view
            catalogTab?.findViewById<View>(R.id.magazinesCard)?.visibility == View.VISIBLE
        }
        assertEquals(List(4) { View.VISIBLE }, listOf(R.id.magazinesCard, R.id.newspapersCard, R.id.podcastsCard, R.id.videosCard)
            .map { catalogTab!!.findViewById<View>(it).visibility })

        // a second start, from a download notification, goes straight to the main screen's kiosk
        // tab, and the session is refreshed once online: the server's credits changed meanwhile
        bookings.writeText(bookings.readText().replaceFirst("\"total\": 2, \"remaining\": 2", "\"total\": 2, \"remaining\": 0"))
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED).setClass(app, MediaNotificationReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val again = await(splash)!!
        assertEquals(MainActivity::class.java.name, again.component!!.className)
        val second = Robolectric.buildActivity(MainActivity::class.java, again).setup().get()
        await(second) {
            session.value?.getNewspaperCredit()?.remainingCredits == 0 && second.binding.bottomNavigation.selectedItemId == R.id.kiosk
        }
        assertEquals(0, session.value!!.getNewspaperCredit().remainingCredits)
        assertEquals(R.id.kiosk, second.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun accountSignInReachesTheMainScreenWithTheProfile() {
        val login = openLogin()
        login.binding.loginButton.performClick()
        val page = shadowOf(login).nextStartedActivityForResult
        assertEquals(LoginUBCActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val ubc = Robolectric.buildActivity(LoginUBCActivity::class.java, page.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = ubc.binding.webView
        assertEquals(ubc.viewModel.loginUrl, shadowOf(webView).lastLoadedUrl)

        // What the page does in a browser: the form posted, then the redirect the web view is asked to load
        val url = Uri.parse(ubc.viewModel.loginUrl)
        val form = "client_id=${url.getQueryParameter("client_id")}&redirect_uri=" +
            URLEncoder.encode(url.getQueryParameter("redirect_uri"), "UTF-8") + "&username=jean.dupont&password=standin-pass"
        val post = URL(url.buildUpon().clearQuery().build().toString()).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(form.toByteArray()) }
        val redirect = post.getHeaderField("Location")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect))
        assertTrue(ubc.isFinishing)

        shadowOf(login).receiveResult(page.intent, shadowOf(ubc).resultCode, shadowOf(ubc).resultIntent)
        val next = await(login)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val user = runBlocking { GlobalContext.get().get<AppRepository>().getUsers() }
        assertEquals("jean.dupont@standin.invalid", user!!.email)
        assertEquals(login.getString(R.string.home_welcome_x, "Jean"), openHome(next).binding.textTwentyTwo.text.toString())
        // Back on Home leaves the app: the main screen closes without an exception
        val main = screens.last()
        (main.get() as MainActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue((main.get() as MainActivity).isFinishing)
        main.pause().stop().destroy()
    }

    /** The account sign-in of [username]: the sign-in page (posted as its web view would) hands back a code. */
    private fun signInByAccount(login: LoginActivity, username: String) {
        login.binding.loginButton.performClick()
        val page = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).nextStartedActivity // the sign-in page, answered here
        shadowOf(login).receiveResult(page.intent, Activity.RESULT_OK, Intent().putExtra("AUTHORIZATION_CODE_RESULT", SignedIn.codeFor(username)))
    }

    @Test
    fun aNonMemberAccountSignsInWithItsUserStored() {
        val login = openLogin()
        signInByAccount(login, "camille.roux")
        assertEquals(MainActivity::class.java.name, await(login)!!.component!!.className)
        // stored and read back through UserDao as a non-member (identifier type 2)
        val user = runBlocking { GlobalContext.get().get<AppRepository>().getUsers() }!!
        assertEquals("camille.roux@standin.invalid", user.email)
        assertEquals(2, user.identifierType)
        assertNull(user.flyingBlueId)
    }

    @Test
    fun anAccountKeepsAllItsBookingsAndTheirCreditsAtTheNextStart() {
        val login = openLogin()
        signInByAccount(login, "camille.roux")
        assertEquals(MainActivity::class.java.name, await(login)!!.component!!.className)
        val viewModel = GlobalContext.get().get<PnrViewModel>()
        val repository = GlobalContext.get().get<AppRepository>()
        val busy = { viewModel.scope.coroutineContext[Job]!!.children.any { it.isActive } }
        // the sign-in synchronizes the account's bookings (the splash may open the main screen meanwhile)
        while (await(login) { !busy() } != null) continue
        assertEquals(listOf("STD456", "STD789"), repository.pnrDao.findAll().map { it.id }.sorted())

        // the next start synchronizes the account: the server's credits changed meanwhile
        val bookings = File(server.data, "bookings.json")
        bookings.writeText(bookings.readText().replaceFirst("\"total\": 4, \"remaining\": 4", "\"total\": 4, \"remaining\": 2"))
        val screen = Robolectric.buildActivity(MainActivity::class.java, start()).setup()
        val main = screen.get()
        val session = viewModel.sessionState.session
        while (await(main) { session.value?.getMagazineCredit()?.remainingCredits == 2 && !busy() } != null) continue
        assertEquals(listOf("STD456", "STD789"), repository.pnrDao.findAll().map { it.id }.sorted())
        assertEquals("STD456", session.value!!.actualPnr!!.id)
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomeFragment>().single()
        assertEquals("2", home.binding.textOne.text.toString())
        // the Account tab opened, back on Home, turned, then Back: the main screen closes without an exception
        main.binding.bottomNavigation.selectedItemId = R.id.account
        shadowOf(Looper.getMainLooper()).idle()
        main.binding.bottomNavigation.selectedItemId = R.id.home
        screen.recreate()
        screen.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
    }

    @Test
    fun anInvalidFormIsMarkedAndAWrongNameShowsItsError() {
        val login = openLogin()
        // an incomplete form: the login button is off, and its cover marks the invalid fields
        signInByBooking(login, "STD12", " ", "Jean")
        assertFalse(login.binding.loginButton.isEnabled)
        login.binding.loginButtonView.performClick()
        assertEquals(" ", login.binding.identifierLayout.error)
        assertEquals(" ", login.binding.lastNameLayout.error)
        assertNull(login.binding.firstNameLayout.error)

        signInByBooking(login, "STD123", "Dupont", "Paul")
        assertNull(await(login) { login.binding.error.visibility == View.VISIBLE })
        assertEquals(login.getString(R.string.error_login_pnr_not_found), login.binding.error.text.toString())
        assertEquals(" ", login.binding.lastNameLayout.error)
        assertEquals(" ", login.binding.firstNameLayout.error)
        assertNull(login.binding.identifierLayout.error)
        // Back leaves the app: the splash that opened the login screen is not kept under it
        login.onBackPressedDispatcher.onBackPressed()
        assertTrue(login.isFinishing)
        val app = RuntimeEnvironment.getApplication()
        val splash = app.packageManager.resolveActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, 0)!!
        assertEquals(ActivityInfo.FLAG_NO_HISTORY, splash.activityInfo.flags and ActivityInfo.FLAG_NO_HISTORY)
    }

    @Test
    fun aSkippedLoginGivesWayToTheMainScreenAndItsHome() {
        // skipped, the login that the splash opened gives way to the main screen
        val login = openLogin()
        login.binding.next.performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(login.isFinishing)
        // whose home shows the session that the process's start posts
        assertEquals(login.getString(R.string.home_welcome_x, ""), openHome(next).binding.textTwentyTwo.text.toString())
    }

    /** Starts the main screen and returns its home tab once the session is shown. */
    private fun openHome(intent: Intent): HomeFragment {
        val main = open(MainActivity::class.java, intent)
        var home: HomeFragment? = null
        await(main) {
            home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomeFragment>().firstOrNull()
            home?.binding?.textTwentyTwo?.text?.isNotEmpty() == true
        }
        return home!!
    }
}
