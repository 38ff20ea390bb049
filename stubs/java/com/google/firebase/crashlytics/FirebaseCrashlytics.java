// Stands in for Firebase Crashlytics' FirebaseCrashlytics (the SDK is not served here): nothing is
// sent; the user id, custom keys and recorded exceptions are kept for the app or a test to read.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Every exception recorded, oldest first. */
    public static final List<Throwable> recordedExceptions = Collections.synchronizedList(new ArrayList<>());

    /** The custom keys as last set. */
    public static final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());

    /** The user id as last set. */
    public static volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }
}
