package app.download

import app.booking.Flight

object FlightUtils {
    /** The next flight not flown yet, else the last flight; null for no flight. */
    fun relevantFlight(flights: List<Flight>): Flight? =
        flights.filter { !it.isOutdated }.minByOrNull { it.departureDateUTC }
            ?: flights.maxByOrNull { it.departureDateUTC }
}
