package com.tornetec.android.internalapis.afkl.reservation.internal.service

import app.booking.User
import app.error.CategoryEnum
import app.error.DownloadException
import com.tornetec.android.afpress.App
import com.tornetec.android.afpress.StandInServerRule
import app.auth2.AccessToken
import app.auth3.AuthManager
import app.handlers.BasicAuthLambda
import com.tornetec.android.afpress.cpp.LicenseManager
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
class ReservationComponentTest {

    @get:Rule
    val server = StandInServerRule()

    /** As App starts it (BasicAuthLambda), with no signed-in session (the client-credentials token). */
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
    fun bookingByCodeGivesItsPnrAndFlights() = runBlocking {
        val (pnr, flights) = ReservationComponent.getSingleReservation(User(), "STD123", "Dupont", "Jean")

        assertEquals("STD123", pnr.id)
        assertEquals("Jean", pnr.firstName)
        assertEquals("CDG", pnr.origin)
        assertEquals("JFK", pnr.destination)
        assertTrue(pnr.isEligible)
        assertFalse(pnr.isOutdated)
        assertEquals(listOf("CDG" to "JFK", "JFK" to "CDG"), flights.map { it.origin to it.destination })
        assertEquals("STD123_0012", flights[0].id)
        assertEquals("AF", flights[0].carrierCode)
    }

    @Test
    fun firstNameNotInTheBookingIsABadPassenger() = runBlocking {
        try {
            ReservationComponent.getSingleReservation(User(), "STD123", "Dupont", "Paul")
            fail()
        } catch (e: DownloadException) {
            assertEquals(CategoryEnum.PNR_BAD_PAX, e.category)
        }
    }

    @Test
    fun unknownBookingFailsWithTheServerErrorBody() = runBlocking {
        try {
            ReservationComponent.getSingleReservation(User(), "NOPE99", "Dupont", "Jean")
            fail()
        } catch (e: Exception) {
            assertTrue(e.message.orEmpty(), e.message.orEmpty().contains("RESERVATION_NOT_FOUND"))
        }
    }
}
