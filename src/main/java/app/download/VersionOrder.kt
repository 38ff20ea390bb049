package app.download

/**
 * Orders version names ("5.0.1") part by part as numbers, so "5.0.10" comes after "5.0.9" and
 * "10.0.0" after "5.1.0"; a missing or non-numeric part counts as 0.
 */
object VersionOrder {
    @JvmStatic
    fun isBelow(version: String, other: String): Boolean {
        val parts = version.split('.')
        val otherParts = other.split('.')
        for (i in 0 until maxOf(parts.size, otherParts.size)) {
            val part = parts.getOrNull(i)?.takeWhile(Char::isDigit)?.toIntOrNull() ?: 0
            val otherPart = otherParts.getOrNull(i)?.takeWhile(Char::isDigit)?.toIntOrNull() ?: 0
            if (part != otherPart) return part < otherPart
        }
        return false
    }
}
