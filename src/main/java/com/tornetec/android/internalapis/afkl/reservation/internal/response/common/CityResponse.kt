/*
 * City code, name and optional country, each defaulting to an empty string or null.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response.common

import qd.b_2

data class CityResponse(
    @b_2("IATACode")
    val cityIataCode: String = "",

    @b_2("name")
    val cityName: String = "",

    @b_2("country")
    val country: NamedCodeResponse? = null
)
