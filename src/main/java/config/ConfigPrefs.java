package config;

import android.content.SharedPreferences;

/** Stands in for Remote Config's metadata client: the settings preferences and their lock. */
public final class ConfigPrefs {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public ConfigPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
