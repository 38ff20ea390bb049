/*
 * Maps a JSON itinerary of a type string and its ConnectionResponse list; constructor defaults
 * give an empty type and list.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import qd.JsonName

data class ItineraryResponse(

        @JsonName("type")
        val type: String = "",

        @JsonName("connections")
        val connections: List<ConnectionResponse> = emptyList()
)
