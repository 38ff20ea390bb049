/*
 * Static helpers that put a Size or SizeF into a Bundle under a key, each first handing the bundle
 * and key to l8_2.k.
 */
package app.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import app.mlkit.logging.l8_2;

public abstract class BundleSizes {
    public static final void putSize(Bundle bundle, String key, Size value) {
        l8_2.k(bundle, "bundle");
        l8_2.k(key, "key");

        bundle.putSize(key, value);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        l8_2.k(bundle, "bundle");
        l8_2.k(key, "key");

        bundle.putSizeF(key, value);
    }
}
