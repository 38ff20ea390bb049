package com.tornetec.android.internalapis.afkl.flight_status

import android.util.Pair
import app.booking.Flight
import app.error.CategoryEnum
import app.error.DownloadException
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.internalapis.common.helper.MobileAPIInterceptor
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.runBlocking
import network.config.ApiConfig
import network.config.AuthorizationProvider
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The travel API's configuration as the app's components read it, at the api_domain resource. */
class StandInTravelConfig(private val baseUrl: String) : ApiConfig {
    override fun getApiBaseUrlDomain() = baseUrl
    override fun getRequestTimeOut() = 30000L
    override fun getRequestWriteTimeOut() = 30000L
    override fun getAcceptLanguage(): Locale = Locale.FRANCE
    override fun getTravelCountry(): Locale = Locale.FRANCE
    override fun getTravelHost() = "AF"
    override fun getSSLFactory(): Pair<SSLSocketFactory, X509TrustManager>? = null
    override fun getHostnameVerifier(): HostnameVerifier? = null
    override fun getCustomInterceptors(): List<Interceptor> = listOf(MobileAPIInterceptor())
    override fun getCustomNetworkInterceptors(): List<Interceptor> = emptyList()
}

/** No session: the requests go out without an Authorization header. */
object NoAuthorization : AuthorizationProvider {
    override fun getAuthorization(): String? = null
    override fun onUnauthorized(authorization: String?, statusCode: Int): String? = null
}

@RunWith(RobolectricTestRunner::class)
class FlightStatusComponentTest {

    @get:Rule
    val server = StandInServerRule()

    private fun flight(number: String) = Flight().apply {
        carrierCode = "AF"
        flightNumber = number
        // tomorrow, as the seed's AF0012 CDG-JFK leaves
        departureDateLT = Date.from(LocalDate.now(ZoneOffset.UTC).plusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())
    }

    private fun initialize() {
        val application = RuntimeEnvironment.getApplication()
        FlightStatusComponent.initialize(
            application,
            StandInTravelConfig(application.getString(R.string.api_domain)),
            NoAuthorization,
        )
    }

    @Test
    fun scheduledFlightIsNotOutdated() = runBlocking {
        initialize()
        val flight = flight("12").apply { isOutdated = true }

        val result = FlightStatusComponent.getFlightStatus(flight)

        assertFalse(result.isOutdated)
    }

    @Test
    fun unknownFlightMapsToAfklUnknownWithTheServerError() = runBlocking {
        initialize()
        try {
            FlightStatusComponent.getFlightStatus(flight("9999"))
            fail()
        } catch (e: DownloadException) {
            assertEquals(CategoryEnum.AFKL_UNKNOWN, e.category)
            assertTrue(e.cause?.message.orEmpty().contains("FLIGHT_NOT_FOUND"))
        }
    }
}
