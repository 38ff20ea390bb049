package app.download

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.q0_2

class NetworkStatus (application: Application) {

    /**
     * Every flag starts false, so before any update the device reads as offline, unmetered, not
     * roaming and not slow.
     */
    val isOnline = q0_2<Boolean>(false)
    val isMetered = q0_2<Boolean>(false)
    val isRoaming = q0_2<Boolean>(false)
    val isSlow = q0_2<Boolean>(false)

    private val connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = NetworkStateCallback(this, 0)
}
