package app.download

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.q0_2

class NetworkStatus (application: Application) {

    /**
     * Every flag starts false, so before any update the device reads as offline, on neither wifi
     * nor mobile data and not slow.
     */
    @JvmField
    val isOnline = q0_2<Boolean>(false)
    @JvmField
    val isWifiConnected = q0_2<Boolean>(false)
    @JvmField
    val isMobileConnected = q0_2<Boolean>(false)
    @JvmField
    val isSlow = q0_2<Boolean>(false)

    val connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkCallback = NetworkStateCallback(this, 0)
}
