/*
 * Wraps the JSON "previousFlightDate" object as its single PreviousFlightDataResponse property.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import json.JsonName

data class FlightRelationsResponse(
    @JsonName("previousFlightDate")
    val previousFlightDate: PreviousFlightDataResponse,
)
