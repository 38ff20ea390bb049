/*
 * Maps one reservation object from JSON, linking its itinerary, passengers and named reservation
 * types. Missing keys keep their defaults: bookingCode becomes an empty string and itinerary stays
 * null.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import com.tornetec.android.internalapis.afkl.reservation.internal.response.common.NamedCodeResponse
import json.JsonName

data class ReservationResponse(
    @field:JsonName("bookingCode") val bookingCode: String = "",
    @field:JsonName("reservationTypes") val reservationTypes: List<NamedCodeResponse> = emptyList(),
    @field:JsonName("itinerary") val itinerary: ItineraryResponse? = null,
    @field:JsonName("passengers") val passengers: List<PassengerResponse> = emptyList()
)
