package settings;

import remoteconfig.RemoteConfigSettingsBuilder;

/**
 * Stands in for FirebaseRemoteConfigSettings (Remote Config is not served here): the settings
 * built by the app's configuration lambda, as they are written to the settings preferences.
 */
public final class FetchSettings {
    public final boolean developerModeEnabled;
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public FetchSettings(RemoteConfigSettingsBuilder builder) {
        this.developerModeEnabled = builder.developerModeEnabled;
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
