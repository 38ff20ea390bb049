/*
 * Models a passenger in the reservation response, together with their per-segment details and
 * tickets.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import json.JsonName

/**
 * The infant field reuses this same type, so passengers can nest; both lists default to empty
 * rather than null.
 */
data class PassengerResponse(
    @JsonName("id")
    val passengerId: Int = 0,
    @JsonName("firstName")
    val firstName: String = "",
    @JsonName("lastName")
    val lastName: String = "",
    @JsonName("infant")
    val infant: PassengerResponse? = null,
    @JsonName("passengerFlightDetails")
    val passengerFlightDetails: List<PassengerFlightDetailResponse> = emptyList(),
    @JsonName("tickets")
    val tickets: List<TicketResponse> = emptyList()
)
