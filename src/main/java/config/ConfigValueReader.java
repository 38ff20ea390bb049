package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * Stands in for Remote Config's get-parameter handler: a key's value is the activated one, else
 * the default, else the static default (empty string, false, 0).
 */
public final class ConfigValueReader {
    public final ConfigWriteTask activated;
    public final ConfigWriteTask defaults;

    public ConfigValueReader(ConfigWriteTask activated, ConfigWriteTask defaults) {
        this.activated = activated;
        this.defaults = defaults;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = activated.get(key);
        if (value != null) {
            return new FirebaseRemoteConfigValue(value, FirebaseRemoteConfigValue.VALUE_SOURCE_REMOTE);
        }
        value = defaults.get(key);
        if (value != null) {
            return new FirebaseRemoteConfigValue(value, FirebaseRemoteConfigValue.VALUE_SOURCE_DEFAULT);
        }
        return new FirebaseRemoteConfigValue("", FirebaseRemoteConfigValue.VALUE_SOURCE_STATIC);
    }
}
