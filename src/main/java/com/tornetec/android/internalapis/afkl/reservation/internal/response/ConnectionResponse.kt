/*
 * Maps one JSON connection object onto Kotlin properties, with each JsonName giving the wire key,
 * so id lands in connectionId and origin and destination land in originStopover and
 * destinationStopover; its segments nest as SegmentResponse objects.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import com.tornetec.android.internalapis.afkl.reservation.internal.response.common.AirportResponse
import qd.JsonName

data class ConnectionResponse(

        @JsonName("id")
        val connectionId: Int = 0,

        @JsonName("duration")
        val duration: String? = null,

        @JsonName("origin")
        val originStopover: AirportResponse? = null,

        @JsonName("destination")
        val destinationStopover: AirportResponse? = null,

        @JsonName("oAndDNumber")
        val oAndDNumber: Int = 0,

        @JsonName("segments")
        val segments: List<SegmentResponse> = emptyList()
)
