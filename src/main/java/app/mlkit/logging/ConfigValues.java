package app.mlkit.logging;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import remoteconfig.RemoteConfigFetcher;

/** Remote Config's {@code get} operator ({@code remoteConfig[key]}) under the name its callers use. */
public final class ConfigValues {
    private ConfigValues() {
    }

    public static FirebaseRemoteConfigValue get(RemoteConfigFetcher remoteConfig, String key) {
        return remoteConfig.metadataHandler.getValue(key);
    }
}
