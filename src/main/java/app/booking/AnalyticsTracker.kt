package app.booking

/** The name Kotlin callers use for the app's analytics. */
typealias AnalyticsTracker = app.analytics.AnalyticsTracker
