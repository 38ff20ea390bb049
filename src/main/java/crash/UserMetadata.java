package crash;

/** Stands in for Crashlytics' user metadata (Crashlytics is not served here): the user id set by the app. */
public final class UserMetadata {
    public volatile String userId;
}
