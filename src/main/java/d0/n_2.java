package d0;

import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.BundleCompat;

/** AndroidX's BundleCompat under its minified name. */
public final class n_2 {
    private n_2() {
    }

    /** getBinder. */
    public static IBinder a(Bundle bundle, String key) {
        return BundleCompat.getBinder(bundle, key);
    }
}
