/*
 * Combines a nullable code with a non-null AirportResponse and TimesResponse, so code is the only
 * field that may be absent.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import json.JsonName

data class DepartureArrivalInformationResponse(
    @field:JsonName(value = "code") val code: String?,
    @field:JsonName(value = "airport") val airport: AirportResponse,
    @field:JsonName(value = "times") val times: TimesResponse
)
