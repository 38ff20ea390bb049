/*
 * Declares the single flight status call, keyed by an id placed into the path.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.service

import com.tornetec.android.internalapis.afkl.flight_status.internal.response.FlightStatusResponse
import ul.q0_2
import wl.f_2
import wl.s_2

/**
 * Service to get a flight
 */
interface FlightStatusService {
    /**
     * The parameter's name "id" must match the {id} placeholder here.
     */
    @f_2("/travel/flightstatus/{id}")
    suspend fun getFlightStatusAsync(@s_2(
        "id") id: String): q0_2<FlightStatusResponse>
}
