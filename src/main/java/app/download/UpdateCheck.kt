package app.download

import android.app.Activity
import app.booking.Config
import kotlinx.coroutines.launch

/**
 * Starts the in-app update check from [activity] against [config]: the store's update info goes to
 * AppUpdateCollector kind 1 (immediate update below minimumVersion, flexible below currentVersion)
 * and a downloaded flexible update to StatusCollector. Without a config nothing is checked yet.
 */
fun InAppUpdateViewModel.checkUpdate(activity: Activity, config: Config?) {
    currentActivity = activity
    if (config == null) return
    scope.launch { CollectFlowCoroutine(this@checkUpdate, config).run() }
    scope.launch(block = StatusFlowLambda(this))
}
