/*
 * Airport data: IATA code, name and optional city, defaulting to empty strings or null.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response.common

import qd.b_2

data class AirportResponse(
    @b_2("IATACode")
    val iataCode: String = "",

    @b_2("name")
    val name: String = "",

    @b_2("city")
    val city: CityResponse? = null
)
