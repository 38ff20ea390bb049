package app.auth3

import app.download.PnrViewModel
import com.tornetec.android.afpress.ui.media.SignedIn.idle as await
import java.io.File
import org.koin.core.context.GlobalContext
import app.auth.AuthException
import app.cid.TokenService
import com.google.android.gms.internal.mlkit_vision_face_bundled.o9_2
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.cpp.LicenseManager
import com.tornetec.android.internalapis.common.InternalApisConfig
import com.tornetec.android.internalapis.common.helper.TravelConfigProvider
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import storage.TokenStorage
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The travel API's token lifecycle through AuthManager and the token service, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {

    @get:Rule
    val server = StandInServerRule()

    /** A one-time code from the stand-in's sign-in page, as the sign-in web view receives it. */
    private fun signInCode(baseUrl: String): String {
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder().add("username", "jean.dupont").add("password", "standin-pass").build()
        client.newCall(Request.Builder().url(baseUrl + "login").post(form).build()).execute().use {
            return it.header("Location")!!.substringAfter("code=").substringBefore('&')
        }
    }

    /** As InternalApisConfig.initialize installs them, without the API components it also sets up. */
    private fun installTokenService(): String {
        val application = RuntimeEnvironment.getApplication()
        val baseUrl = application.getString(R.string.api_domain)
        InternalApisConfig.baseUrl = baseUrl
        AuthManager.loginSharedPreferences = TokenStorage(application)
        o9_2.v = TokenService(TravelConfigProvider(), AuthCredentials(LicenseManager.travelApiKey(), LicenseManager.travelApiSecret(), ""))
        return baseUrl
    }

    @Test
    fun signInWithCodeThenRefreshThenRevoke() = runBlocking {
        val code = signInCode(installTokenService())

        val signedIn = AuthManager.refreshToken(code)
        assertEquals("110000000001", signedIn.customerId)
        assertTrue(signedIn.accessToken.isNotEmpty())

        val refreshed = AuthManager.refreshIfExpired(true)
        assertNotEquals(signedIn.accessToken, refreshed.accessToken)
        assertEquals("110000000001", AuthManager.customerId)

        AuthManager.logout()
        assertEquals("", AuthManager.accessToken.accessToken)
        // The revoked session's refresh token is refused: 400 invalid_grant maps to status 3.
        try {
            o9_2.j(refreshed)
            fail()
        } catch (e: AuthException) {
            assertEquals(3, e.exceptionType)
        }
    }

    @Test
    fun unknownCodeIsRefusedWithTheServerError() = runBlocking {
        installTokenService()
        try {
            AuthManager.refreshToken("not-a-code")
            fail()
        } catch (e: AuthException) {
            // 400 invalid_grant with the server's code 9001, for the authorization_code grant
            assertEquals(400, e.httpErrorCode)
            assertEquals(9001, e.errorCode)
            assertEquals("authorization_code", e.grantType)
        }
    }

    @Test
    fun anExpiredRefreshTokenEndsTheSession() = runBlocking {
        val config = File(server.data, "config.json")
        config.writeText(config.readText().replace("\"tokenLifetimeSeconds\": 3600", "\"tokenLifetimeSeconds\": 1")
            .replace("\"refreshTokenLifetimeSeconds\": 2592000", "\"refreshTokenLifetimeSeconds\": 1"))
        AuthManager.refreshToken(signInCode(installTokenService()))
        Thread.sleep(1100)
        try {
            AuthManager.refreshIfExpired(false)
            fail()
        } catch (e: AuthException) {
            // 400 "expired": status 1, and the stored token is wiped
            assertEquals(1, e.exceptionType)
        }
        assertEquals("", AuthManager.accessToken.accessToken)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnTheNextCall() {
        val config = File(server.data, "config.json")
        config.writeText(config.readText().replace("\"tokenLifetimeSeconds\": 3600", "\"tokenLifetimeSeconds\": 2"))
        val app = RuntimeEnvironment.getApplication()
        // App's start installs the token service
        await { AuthManager.initialized.get() }
        // the account sign-in as LoginActivity hands it on: the user, then the bookings are synced
        val pnrs = GlobalContext.get().get<PnrViewModel>()
        pnrs.login(signInCode(app.getString(R.string.api_domain)))
        val session = pnrs.sessionState.session
        await { session.value?.getMagazineCredit()?.remainingCredits == 3 }
        val first = AuthManager.accessToken.accessToken

        // once the token is over, the next sync refreshes it and gets the booking's new credits
        Thread.sleep(2100)
        val bookings = File(server.data, "bookings.json")
        bookings.writeText(bookings.readText().replaceFirst("\"total\": 3, \"remaining\": 3", "\"total\": 3, \"remaining\": 1"))
        pnrs.synchronize()
        await { session.value?.getMagazineCredit()?.remainingCredits == 1 }
        assertEquals(1, session.value!!.getMagazineCredit().remainingCredits)
        assertNotEquals(first, AuthManager.accessToken.accessToken)
        assertEquals("110000000001", AuthManager.customerId)
    }
}
