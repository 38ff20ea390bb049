package app.snapshot

import app.booking.Config
import app.booking.Credit
import app.booking.Flight
import app.booking.Pnr
import app.booking.User

/** What the debug screen shows of the stored booking: configuration, booking, user, its flights and credits. */
data class DebugSnapshot(
    val config: Config?,
    val pnr: Pnr?,
    val user: User?,
    val flights: List<Flight>,
    val credits: List<Credit>,
) {
    companion object {
        /** Builds the snapshot from the combined sources, by name; a source without a value yet counts as empty. */
        @Suppress("UNCHECKED_CAST")
        val TRANSFORM: (Map<String, Any?>) -> DebugSnapshot = { values ->
            DebugSnapshot(
                values["config"] as Config?,
                values["pnr"] as Pnr?,
                values["user"] as User?,
                values["flights"] as List<Flight>? ?: emptyList(),
                values["credits"] as List<Credit>? ?: emptyList(),
            )
        }
    }
}
