/*
 * Describes a code-share relation: an Int marketingFlightNumber, a String code and type, and a
 * nested AirlineResponse; none of its four fields is nullable.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import json.JsonName

data class CodeShareRelationResponse(
    @field:JsonName(value = "marketingFlightNumber") val marketingFlightNumber: Int,
    @field:JsonName(value = "code") val code: String,
    @field:JsonName(value = "type") val type: String,
    @field:JsonName(value = "airline") val airline: AirlineResponse
)
