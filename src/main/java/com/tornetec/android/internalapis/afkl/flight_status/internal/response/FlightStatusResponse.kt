/*
 * Holds one flight's status record as an immutable value that nests the airline, code-share,
 * relation and leg response types. Each property is tagged with a key string identical to its own
 * name.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import qd.b_2

/**
 * Only flightRelations may be null; every other field, the lists included, is non-null.
 */
data class FlightStatusResponse(
    @b_2("flightNumber")
    val flightNumber: Int,
    @b_2("flightScheduleDate")
    val flightScheduleDate: String,
    @b_2("id")
    val id: String,
    @b_2("haul")
    val haul: String,
    @b_2("route")
    val route: List<String>,
    @b_2("airline")
    val airline: AirlineResponse,
    @b_2("codeShareRelations")
    val codeShareRelations: List<CodeShareRelationResponse>,
    @b_2("flightRelations")
    val flightRelations: FlightRelationsResponse?,
    @b_2("flightStatusPublic")
    val flightStatusPublic: String,
    @b_2("flightStatusPublicLangTransl")
    val flightStatusPublicLangTransl: String,
    @b_2("flightLegs")
    val flightLegs: List<FlightLegResponse>,
    @b_2("internalStatusArrFocus")
    val internalStatusArrFocus: Boolean
)
