package app.analytics

/** The tracking values a download request carries (credit limitation, original screen), by key. */
class TrackingParams : HashMap<String, Any?>()
