// Stands in for Firebase Installations' Utils (the SDK is not served here): the one instance that
// its request limiter (app.token.RetryPolicy) keeps.
package app.util;

public final class Utils {
    private static Utils instance;

    private Utils() {
    }

    public static synchronized Utils getInstance() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }
}
