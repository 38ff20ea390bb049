/*
 * An airport record with code, name, and nested city and location objects. Its places value is the
 * only nullable property.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import qd.b_2

data class AirportResponse(
        @b_2("code")
        val code: String,
        @b_2("name")
        val name: String,
        @b_2("city")
        val city: CityResponse,
        @b_2("location")
        val location: LocationResponse,
        @b_2("places")
        val places: PlaceResponse?)
