/*
 * Forwards platform network callbacks in one of two ways chosen by kind. Kind 0 casts target to
 * NetworkStatus and writes its online, Wi-Fi, mobile and slow flags directly inside the callback.
 * Other kinds wrap this callback and a true or false flag in a q_2 runnable passed to the post
 * method of i6.l_2.e().
 */
package app.download;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.mlkit.logging.l8_2;

// Kind 0 updates a NetworkStatus; kind 1 posts availability changes to the main thread.
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public NetworkStateCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        // onAvailable posts only for kind 1; kind 0 and any other kind defer to the platform's
        // default, so kind 0 sees a new network only through onCapabilitiesChanged.
        switch (this.kind) {
            case 1:
                com.bumptech.glide.manager.q_2 runnable = new com.bumptech.glide.manager.q_2(0, this, true);
                i6.l_2.e().post(runnable);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.kind) {
            case 0:
                l8_2.k(network, "network");
                l8_2.k(capabilities, "networkCapabilities");
                NetworkStatus status = (NetworkStatus) this.target;
                status.isOnline.i(capabilities.hasCapability(16));
                status.isWifiConnected.i(capabilities.hasTransport(1));
                status.isMobileConnected.i(capabilities.hasTransport(0));
                // Integer division by 1024 drops any remainder. Example: 153600 kbps gives 150 and
                // counts as slow, while 154624 kbps gives 151 and does not.
                int kbps = capabilities.getLinkDownstreamBandwidthKbps() / 1024;
                status.isSlow.i(kbps <= 150);
                return;
            default:
                super.onCapabilitiesChanged(network, capabilities);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                l8_2.k(network, "network");
                ((NetworkStatus) this.target).isOnline.i(Boolean.FALSE);
                return;
            // Unlike onAvailable, this branch covers every kind except 0, so a lost network posts
            // a false flag for kind 1 and for any other non-zero kind.
            default:
                com.bumptech.glide.manager.q_2 runnable = new com.bumptech.glide.manager.q_2(0, this, false);
                i6.l_2.e().post(runnable);
                return;
        }
    }
}
