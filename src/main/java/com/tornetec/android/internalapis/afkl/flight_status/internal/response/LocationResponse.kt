/*
 * Pairs a latitude and a longitude, both non-null Doubles, as one position.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import qd.b_2

data class LocationResponse(
    @b_2("latitude")
    val latitude: Double,
    @b_2("longitude")
    val longitude: Double
)
