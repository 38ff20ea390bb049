/*
 * Holds a country's area code, code and name plus euroCountry and euCountry values, both of which
 * are typed as String rather than Boolean.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import json.JsonName

data class CountryResponse(
    @field:JsonName(value = "areaCode") val areaCode: String,
    @field:JsonName(value = "code") val code: String,
    @field:JsonName(value = "name") val name: String,
    @field:JsonName(value = "euroCountry") val euroCountry: String,
    @field:JsonName(value = "euCountry") val euCountry: String
)
