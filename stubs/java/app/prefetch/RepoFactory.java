// Stands in for Firebase Realtime Database's RepoManager (the SDK is not served here): the repo of
// a database is its root URL, which the stand-in Query reads from.
package app.prefetch;

public final class RepoFactory {
    private RepoFactory() {
    }

    public static Object create(Object repoConfig, Object repoInfo) {
        return repoInfo;
    }
}
