/*
 * Identifies an earlier flight by id, schedule date, airline code and number.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import qd.b_2

/**
 * flightNumber is a String here but an Int in FlightStatusResponse.
 */
data class PreviousFlightDataResponse(
    @b_2("id")
    val id: String,
    @b_2("flightScheduleDate")
    val flightScheduleDate: String,
    @b_2("airlineCode")
    val airlineCode: String,
    @b_2("flightNumber")
    val flightNumber: String,
)
