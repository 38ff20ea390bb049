/*
 * Describes one passenger's cabin and check-in status on a single segment.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import com.tornetec.android.internalapis.afkl.reservation.internal.response.common.NamedCodeResponse
import json.JsonName

/**
 * segmentId defaults to 0 when not supplied, so a 0 alone does not show whether the id was
 * present.
 */
data class PassengerFlightDetailResponse(
    @JsonName("segmentId")
    val segmentId: Int = 0,
    @JsonName("cabin")
    val cabin: NamedCodeResponse? = null,
    @JsonName("checkinStatus")
    val checkInStatus: NamedCodeResponse? = null
)
