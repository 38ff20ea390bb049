/*
 * Static helper that puts an IBinder into a Bundle under a key, after handing the bundle and key
 * to l8_2.k.
 */
package app.bundle;

import android.os.Bundle;
import android.os.IBinder;

import app.mlkit.logging.l8_2;

public abstract class BundleBinders {
    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        l8_2.k(bundle, "bundle");
        l8_2.k(key, "key");

        bundle.putBinder(key, value);
    }
}
