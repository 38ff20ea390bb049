package com.tornetec.android.internalapis.afkl.flight_status

import app.auth2.AccessToken
import app.auth3.AuthManager
import app.booking.Flight
import app.error.CategoryEnum
import app.error.DownloadException
import app.handlers.BasicAuthLambda
import com.tornetec.android.afpress.App
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.cpp.LicenseManager
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

    /**
     * As App starts them (BasicAuthLambda), with no signed-in session: the travel API's calls then
     * go out with the client-credentials token.
     */
    @Before
    fun initialize() {
        val application = RuntimeEnvironment.getApplication()
        runBlocking { BasicAuthLambda(application, LicenseManager.evdarixBasicAuth(), LicenseManager.evdarixPointOfSale())(this) }
        val start = (application as App).appScope.coroutineContext.job
        val end = System.currentTimeMillis() + 60_000
        while (start.children.any() && System.currentTimeMillis() < end) Thread.sleep(10) // App's own start, if it came first
        AuthManager.updateToken(AccessToken())
    }

    @Test
    fun scheduledFlightIsNotOutdated() = runBlocking {
        val flight = flight("12").apply { isOutdated = true }

        val result = FlightStatusComponent.getFlightStatus(flight)

        assertFalse(result.isOutdated)
    }

    @Test
    fun unknownFlightMapsToAfklUnknownWithTheServerError() = runBlocking {
        try {
            FlightStatusComponent.getFlightStatus(flight("9999"))
            fail()
        } catch (e: DownloadException) {
            assertEquals(CategoryEnum.AFKL_UNKNOWN, e.category)
            assertTrue(e.cause?.message.orEmpty().contains("FLIGHT_NOT_FOUND"))
        }
    }
}
