/*
 * Holds the decoded reservations array, which defaults to an empty list when the key is absent.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import json.JsonName

data class ReservationListsResponse(
    @field:JsonName("reservations") val reservations: List<ReservationResponse> = emptyList()
)
