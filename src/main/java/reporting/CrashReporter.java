package reporting;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Stands in for Tag Manager's error reporting: logged, and recorded with the Crashlytics stand-in. */
public final class CrashReporter {
    public static void reportException(String message, Throwable error, Context context) {
        Log.e("GoogleTagManager", message, error);
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
