package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** Stands in for the measurement SDK's package helpers. */
public final class PackageUtils {

    /** The system properties the SDK reads; none are set here. */
    public static final class SystemProperties {
        public String get(String key, String defaultValue) {
            return defaultValue;
        }
    }

    /** The MeasurementApp. */
    public final Object app;
    public final Context context;
    public boolean initialized;
    private final SystemProperties systemProperties = new SystemProperties();

    public PackageUtils(Object app, Context context) {
        this.app = app;
        this.context = context;
    }

    public void onInitialize() {
    }

    public void ensureReady() {
    }

    public Context getContext() {
        return context;
    }

    public SystemProperties getSystemProperties() {
        return systemProperties;
    }

    public boolean hasPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether either app id differs from its stored value (a missing one doesn't count). */
    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.isEmpty(admobAppId) && !admobAppId.equals(storedAdmobAppId);
    }
}
