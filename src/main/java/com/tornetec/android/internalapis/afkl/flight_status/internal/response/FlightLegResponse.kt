/*
 * Holds one flight leg as read from JSON, with each property bound to the key given in its
 * @JsonName annotation. Departure and arrival share the DepartureArrivalInformationResponse type,
 * and the aircraft and irregularity details sit in their own nested response objects.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import json.JsonName

/**
 * Only departureDateTimeDifference, arrivalDateTimeDifference and timeToArrival may hold null.
 * Durations, time differences and the completion percentage stay as raw strings with no parsing
 * here, and internalLegStatusArrFocus is the only Boolean.
 */
data class FlightLegResponse(
    @JsonName("status")
    val status: String,
    @JsonName("statusName")
    val statusName: String,
    @JsonName("publishedStatus")
    val publishedStatus: String,
    @JsonName("departureInformation")
    val departureInformation: DepartureArrivalInformationResponse,
    @JsonName("arrivalInformation")
    val arrivalInformation: DepartureArrivalInformationResponse,
    @JsonName("legStatusPublic")
    val legStatusPublic: String,
    @JsonName("legStatusPublicLangTransl")
    val legStatusPublicLangTransl: String,
    @JsonName("passengerCustomsStatus")
    val passengerCustomsStatus: String,
    @JsonName("serviceType")
    val serviceType: String,
    @JsonName("serviceTypeName")
    val serviceTypeName: String,
    @JsonName("scheduledFlightDuration")
    val scheduledFlightDuration: String,
    @JsonName("departureDateTimeDifference")
    val departureDateTimeDifference: String?,
    @JsonName("arrivalDateTimeDifference")
    val arrivalDateTimeDifference: String?,
    @JsonName("timeToArrival")
    val timeToArrival: String?,
    @JsonName("completionPercentage")
    val completionPercentage: String,
    @JsonName("timeZoneDifference")
    val timeZoneDifference: String,
    @JsonName("aircraft")
    val aircraft: AircraftResponse,
    @JsonName("irregularity")
    val irregularity: IrregularityResponse,
    @JsonName("internalLegStatusArrFocus")
    val internalLegStatusArrFocus: Boolean
)
