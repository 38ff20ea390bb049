package com.tornetec.android.afpress

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps one sandbox for many tests, and Koin's global context with it; App starts
 * Koin in every test's onCreate, so the last test's context is stopped before each new App.
 */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
