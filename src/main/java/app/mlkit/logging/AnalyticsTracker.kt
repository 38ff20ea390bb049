package app.mlkit.logging

/** The name Kotlin callers use for the app's analytics. */
typealias AnalyticsTracker = app.analytics.AnalyticsTracker
