package app.download

import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The connectivity flags the downloader reads: online before a download, wifi or mobile data for its analytics. */
@RunWith(RobolectricTestRunner::class)
class NetworkStatusTest {

    private val status = NetworkStatus(RuntimeEnvironment.getApplication())

    private fun capabilities(transport: Int, kbps: Int, validated: Boolean = true): NetworkCapabilities {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        if (validated) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).setLinkDownstreamBandwidthKbps(kbps)
        return capabilities
    }

    private fun changed(capabilities: NetworkCapabilities) {
        val network = status.connectivityManager.activeNetwork!!
        status.connectivityManager.registerDefaultNetworkCallback(status.networkCallback)
        shadowOf(status.connectivityManager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun everyFlagStartsFalse() {
        assertEquals(listOf(false, false, false, false), listOf(status.isOnline.value, status.isWifiConnected.value, status.isMobileConnected.value, status.isSlow.value))
    }

    @Test
    fun validatedWifiIsOnlineOnWifi() {
        changed(capabilities(NetworkCapabilities.TRANSPORT_WIFI, 200 * 1024))
        assertEquals(true, status.isOnline.value)
        assertEquals(true, status.isWifiConnected.value)
        assertEquals(false, status.isMobileConnected.value)
        assertEquals(false, status.isSlow.value)
    }

    @Test
    fun cellularIsMobileAndSlowAtOrBelow150() {
        // 153600 kbps / 1024 = 150, the slow limit itself.
        changed(capabilities(NetworkCapabilities.TRANSPORT_CELLULAR, 153600))
        assertEquals(true, status.isMobileConnected.value)
        assertEquals(true, status.isSlow.value)
        changed(capabilities(NetworkCapabilities.TRANSPORT_CELLULAR, 154624))
        assertEquals(false, status.isSlow.value)
    }

    @Test
    fun unvalidatedOrLostNetworkIsOffline() {
        changed(capabilities(NetworkCapabilities.TRANSPORT_WIFI, 20 * 1024, validated = false))
        assertEquals(false, status.isOnline.value)
        changed(capabilities(NetworkCapabilities.TRANSPORT_WIFI, 20 * 1024))
        shadowOf(status.connectivityManager).networkCallbacks.forEach { it.onLost(status.connectivityManager.activeNetwork!!) }
        ShadowLooper.idleMainLooper()
        assertEquals(false, status.isOnline.value)
    }
}
