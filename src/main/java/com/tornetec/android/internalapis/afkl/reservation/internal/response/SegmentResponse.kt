/*
 * Describes one flight segment decoded from JSON, with departure and arrival airports, marketing
 * flight data and any segments that replace it.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import com.tornetec.android.internalapis.afkl.reservation.internal.response.common.AirportResponse
import json.JsonName

/**
 * Some property names differ from their JSON keys: id fills segmentId and replacedBySegments fills
 * replacedBySegment. That list stays null, not empty, when absent.
 */
data class SegmentResponse(
    @field:JsonName("id") val segmentId: Int = 0,
    @field:JsonName("type") val type: String = "",
    @field:JsonName("departFrom") val departFrom: AirportResponse? = null,
    @field:JsonName("replacedBySegments") val replacedBySegment: List<ReplacedBySegmentResponse>? = null,
    @field:JsonName("arriveOn") val arriveOn: AirportResponse? = null,
    @field:JsonName("marketingFlight") val marketingFlightInfo: MarketingFlightInfoResponse? = null
)
