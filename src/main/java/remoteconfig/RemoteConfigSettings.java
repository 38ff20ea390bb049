/*
 * Mutable settings, with the minimum fetch interval starting at 60 and the timeout at
 * ConfigFetcher's default.
 */
package remoteconfig;

import config.ConfigFetcher;

public final class RemoteConfigSettings {

  public long minimumFetchInterval = 60L;

  public long fetchTimeout = ConfigFetcher.DEFAULT_FETCH_TIMEOUT;
}
