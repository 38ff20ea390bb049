/*
 * Holds one booking: its pnr and the passengers on it.
 */
package com.tornetec.android.afpress.ui.splash_screen

import qd.b_2

data class ReservationFromSSO(
    @field:b_2("bookingCode") val pnr: String,
    @field:b_2("passengers") val passengers: List<PassengerFromSSO>
)
