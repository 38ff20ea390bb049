package app.util

import app.booking.User

object UserUtils {
    /** The analytics tier level: the user's Flying Blue tier, "none" when signed out or unknown. */
    fun tierLevel(user: User?): String = user?.tierLevel?.takeIf { it.isNotEmpty() }?.lowercase() ?: "none"
}
