package util

/** The player's name for the app's bundle and duration helpers. */
typealias BundleUtils = app.bundle.BundleUtils
