/*
 * A data class of nine non-null String properties describing an aircraft: registration, type,
 * sub-fleet, owning airline, and passenger, freight and operational configurations. Each
 * property's b_2 annotation carries a string identical to its name.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import qd.b_2

data class AircraftResponse(
        @b_2("registration")
        val registration: String,
        @b_2("typeCode")
        val typeCode: String,
        @b_2("typeName")
        val typeName: String,
        @b_2("subFleetCodeId")
        val subFleetCodeId: String,
        @b_2("ownerAirlineCode")
        val ownerAirlineCode: String,
        @b_2("ownerAirlineName")
        val ownerAirlineName: String,
        @b_2("physicalPaxConfiguration")
        val physicalPaxConfiguration: String,
        @b_2("physicalFreightConfiguration")
        val physicalFreightConfiguration: String,
        @b_2("operationalConfiguration")
        val operationalConfiguration: String)
