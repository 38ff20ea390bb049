package remoteconfig;

/**
 * Stands in for FirebaseRemoteConfigSettings.Builder: the settings the app's configuration lambda
 * sets before they are written to the settings preferences.
 */
public final class RemoteConfigSettingsBuilder {
    public boolean developerModeEnabled;
    public long fetchTimeoutInSeconds = 60L;
    public long minimumFetchIntervalInSeconds = 43200L;
}
