package app.handlers

import com.tornetec.android.afpress.App
import kotlinx.coroutines.CoroutineScope

class NetworkStateCollector(private val app: App) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(app.network) {
            networkCallback.let {
                // Registering before reading the current state means a later change still reaches
                // the callback.
                connectivityManager.registerDefaultNetworkCallback(it)
            }
        }
        // No active network counts as offline; posted, since this runs off the main thread.
        app.network.isOnline.postValue(app.network.connectivityManager.activeNetworkInfo?.isConnected == true)
        app.expiration.removeExpiredMedia()
    }
}
