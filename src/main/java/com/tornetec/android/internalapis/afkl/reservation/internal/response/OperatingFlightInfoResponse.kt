/*
 * Holds the operating-flight part of a reservation response, where each property is bound to the
 * JSON key named in its JsonName annotation and has a default value used when that key is not
 * supplied.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import com.tornetec.android.internalapis.afkl.reservation.internal.response.common.NamedCodeResponse
import json.JsonName

/**
 * Each time is kept as a raw string in both a plain and a local variant, with no parsing here;
 * nullable fields stay null when absent, while number and duration fall back to an empty string
 * and flown to false.
 */
data class OperatingFlightInfoResponse(
    @JsonName("number")
    val operatingFlightNumber: String = "",
    @JsonName("carrier")
    val operatingCarrier: NamedCodeResponse? = null,
    @JsonName("duration")
    val duration: String = "",
    @JsonName("flown")
    val flown: Boolean = false,
    @JsonName("checkInStart")
    val checkInStart: String? = null,
    @JsonName("localCheckInStart")
    val localCheckInStart: String? = null,
    @JsonName("checkInEnd")
    val checkInEnd: String? = null,
    @JsonName("localCheckInEnd")
    val localCheckInEnd: String? = null,
    @JsonName("scheduledArrival")
    val scheduledArrival: String? = null,
    @JsonName("localScheduledArrival")
    val localScheduledArrival: String? = null,
    @JsonName("scheduledDeparture")
    val scheduledDeparture: String? = null,
    @JsonName("localScheduledDeparture")
    val localScheduledDeparture: String? = null,
    @JsonName("departureTerminal")
    val departureTerminal: TerminalResponse? = null,
    @JsonName("arrivalTerminal")
    val arrivalTerminal: TerminalResponse? = null,
    @JsonName("aircraftOwner")
    val aircraftOwner: String? = null
)
