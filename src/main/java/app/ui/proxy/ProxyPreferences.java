package app.ui.proxy;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** AndroidX's PreferenceManager under the name the press reader listener calls. */
public final class ProxyPreferences {
    private ProxyPreferences() {
    }

    /** The app's default preferences, where the press provider reads each issue's last page. */
    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
