package com.tornetec.android.afpress

import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps one sandbox for many tests, and Koin's global context with it; App starts
 * Koin in every test's onCreate, so the last test's context is stopped before each new App.
 * The process's lifecycle owner is a singleton of the sandbox too: it starts each test as a new
 * process's does, with no activity started and no observer of an earlier App.
 */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        val owner = ProcessLifecycleOwner.get()
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true, "mRegistry" to LifecycleRegistry(owner))
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
    }
}

/** The manifest's content providers, which Android creates for a new process (Robolectric on a query). */
fun createProviders(app: Application = RuntimeEnvironment.getApplication()) =
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .forEach { app.contentResolver.acquireContentProviderClient(it.authority)!!.close() }
