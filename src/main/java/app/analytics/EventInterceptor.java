package app.analytics;

import android.os.Bundle;

/** Stands in for the measurement SDK's event interceptor: sees each event before it is logged. */
public interface EventInterceptor {
    void logEvent(long timestamp, Bundle params, String name, String origin);
}
