package remoteconfig;

/** Thrown when a fetch was throttled. */
public final class ThrottledException extends RemoteConfigException {

  /**
   * The message is always the same fixed text.
   */
  public ThrottledException() {
    super("Fetch was throttled.");
  }
}
