/*
 * Asks a flight status service about a flight and marks the flight outdated once its public status
 * is ARRIVED. initialize must run first: it stores both providers and builds the
 * FlightStatusClient, which getFlightStatus reads from a lateinit field. Requests go through
 * performRequest, which turns thrown errors and failed or empty results into exceptions. By
 * default those exceptions come from an ErrorsResponse built by buildError.
 */
package com.tornetec.android.internalapis.afkl.flight_status

import android.content.Context
import app.booking.Flight
import com.tornetec.android.internalapis.afkl.flight_status.internal.response.FlightStatusResponse
import com.tornetec.android.internalapis.afkl.flight_status.internal.service.FlightStatusClient
import com.tornetec.android.internalapis.afkl.flight_status.utils.FlightStatus
import com.tornetec.android.internalapis.common.helper.ProcessCallUtility
import com.tornetec.android.internalapis.common.response.ErrorsResponse
import com.bumptech.glide.d_2
import network.config.ApiConfig
import config.AuthorizationProvider
import kk.v0_2
import kk.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import pd.n_2
import ul.q0_2
import ul.*
import vd.a_2
import java.util.concurrent.atomic.AtomicBoolean

object FlightStatusComponent {

    private lateinit var authorizationProvider: AuthorizationProvider
    private lateinit var travelApiConfigProvider: ApiConfig
    private val initialized = AtomicBoolean()

    private fun buildError(errorBody: v0_2?): ErrorsResponse? {
        return try {
            // Any failure while building the ErrorsResponse yields null, so the error mapper still
            // runs, just without error details.
            val turnsType = object : a_2<ErrorsResponse>() {}.type
            n_2().b(errorBody?.a(), turnsType)
        } catch (ex: Exception) {
            null
        }
    }

    private fun transformFlightNumber(flightNumber: String): String {
        // Parsing drops leading zeros and the format pads to at least four digits: "78" gives
        // "0078" and "12345" stays "12345". Non-numeric input throws NumberFormatException.
        return String.format("%04d", Integer.valueOf(Integer.parseInt(flightNumber)))
    }

    // Id format: departure date (yyyyMMdd) + carrier code + 4-digit flight number
    private fun buildFlightStatusId(flight: Flight): String {
        // The parts are joined with '+', so carrier AB and flight 78 give an id ending in
        // "+AB+0078".
        return (d_2.d(flight.departureDateLT, "yyyyMMdd", 2) + "+" + flight.carrierCode + "+" + transformFlightNumber(flight.flightNumber))
    }

    private fun isFlightOutdated(flightStatusResponse: FlightStatusResponse): Boolean {
        try {
            // An unknown status name makes valueOf throw, and the catch swallows it, so only a
            // recognized ARRIVED counts as outdated.
            if (FlightStatus.valueOf(flightStatusResponse.flightStatusPublic) == FlightStatus.ARRIVED) return true
        } catch (ignore: Exception) {
        }
        return false
    }

    private lateinit var flightStatusClient: FlightStatusClient

    suspend fun getFlightStatus(flight: Flight): Flight {
        // If the request fails, the exception propagates before isOutdated is set. On success the
        // same Flight instance is updated and returned.
        val flightStatusResponse = performRequest<FlightStatusResponse>({ flightStatusClient.service.getFlightStatusAsync(buildFlightStatusId(flight)) })
        flight.isOutdated = isFlightOutdated(flightStatusResponse)
        return flight
    }

    // Runs the call; failures, unsuccessful responses and empty bodies are mapped to an exception.
    @JvmOverloads
    suspend fun <T> performRequest(
        block: suspend CoroutineScope.() -> q0_2<T>,
        errorMapper: (v0_2?, Throwable?) -> Exception = { errorBody, origin ->
            ProcessCallUtility.createErrorFrom(buildError(errorBody), origin)
        }
    ): T {
        val callResult = try {
            // Exceptions thrown by the call reach errorMapper as origin, with a null body.
            coroutineScope(block)
        } catch (ex: Exception) {
            throw errorMapper(null, ex)
        }

        if (callResult.a()) {
            // Here errorMapper gets the c body and no throwable, the reverse of the catch path
            // above.
            return callResult.b ?: throw errorMapper(callResult.c, null)
        } else {
            throw errorMapper(callResult.c, null)
        }
    }

    fun initialize(
        applicationContext: Context,
        travelApiConfigProvider: ApiConfig,
        authorizationProvider: AuthorizationProvider
    ) {
        // Only the first call takes effect. Later calls return at once and keep the first
        // providers and client.
        if (initialized.getAndSet(true)) return
        this.travelApiConfigProvider = travelApiConfigProvider
        this.authorizationProvider = authorizationProvider
        flightStatusClient = FlightStatusClient(travelApiConfigProvider, authorizationProvider) }
}
