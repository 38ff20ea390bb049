package app.analytics

/** The name Kotlin callers use for the app's analytics. */
typealias AnalyticsManager = AnalyticsTracker
