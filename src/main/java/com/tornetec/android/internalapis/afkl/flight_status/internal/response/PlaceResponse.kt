/*
 * Groups a flight's gate, parking, pier, belt, hall and bag-on-belt time values.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import qd.b_2

/**
 * Only gateNumber, parkingPosition and parkingPositionType are non-null. The bag-on-belt times
 * stay as unparsed Strings.
 */
data class PlaceResponse(
    @b_2("gateNumber")
    val gateNumber: List<String>,
    @b_2("parkingPosition")
    val parkingPosition: String,
    @b_2("pierCode")
    val pierCode: String?,
    @b_2("baggageBelt")
    val baggageBelt: List<String>?,
    @b_2("parkingPositionType")
    val parkingPositionType: String,
    @b_2("disembarkingContactType")
    val disembarkingContactType: String?,
    @b_2("arrivalHall")
    val arrivalHall: List<String>?,
    @b_2("firstBagOnBeltTime")
    val firstBagOnBeltTime: String?,
    @b_2("lastBagOnBeltTime")
    val lastBagOnBeltTime: String?,
)
