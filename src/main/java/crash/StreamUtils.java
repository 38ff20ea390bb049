package crash;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/** Stands in for Crashlytics' stream helpers. */
public final class StreamUtils {
    /** Closes closeable if there is one; a failure is only logged with message. */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
