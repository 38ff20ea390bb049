package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Remote config calls the app makes on RemoteConfigFetcher: fetch from the stand-in source, then
 * make the fetched values the active ones.
 */
fun RemoteConfigFetcher.fetchAndActivate(): Task<Boolean> =
    realtimeHandler.fetch(executor).onSuccessTask(executor) { values ->
        activateHandler.put(values ?: emptyMap())
        Tasks.forResult(true)
    }

/** Sets the in-app defaults, used for every key that has no activated value. */
fun RemoteConfigFetcher.setDefaults(defaults: Map<String, String>) {
    metadataHandler.defaults.put(defaults)
}
