/*
 * Pairs a city's code and name with a nested CountryResponse, each field tagged with its JsonName
 * key.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import json.JsonName

data class CityResponse(
    @field:JsonName(value = "code") val code: String,
    @field:JsonName(value = "name") val name: String,
    @field:JsonName(value = "country") val country: CountryResponse
)
