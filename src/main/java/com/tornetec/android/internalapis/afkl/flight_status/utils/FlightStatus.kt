/*
 * Lists fourteen flight status values, with no data or behaviour attached to any constant.
 */
package com.tornetec.android.internalapis.afkl.flight_status.utils

/**
 * Declaration order fixes each ordinal, so reordering changes ordinal() and compareTo results.
 */
internal enum class FlightStatus {
    PARTIALLY_CANCELLED,
    CANCELLED,
    ARRIVED,
    LANDED,
    EARLY_ARRIVAL,
    DELAYED_ARRIVAL,
    IN_FLIGHT,
    DEPARTED,
    DELAYED_DEPARTURE,
    EARLY_DEPARTURE,
    NEW_EARLY_DEPARTURE_TIME,
    NEW_DEPARTURE_TIME,
    DIVERTED,
    ON_TIME,
}
