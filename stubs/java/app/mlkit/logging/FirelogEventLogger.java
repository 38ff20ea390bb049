// Stands in for ML Kit's Firelog logger (the SDK and its datatransport backend are not served
// here): each event goes to the device log under the library's name instead of to Firelog.
package app.mlkit.logging;

import android.content.Context;
import android.util.Log;

import app.types.LogEvent;

public final class FirelogEventLogger implements EventLogger {
    public final Context context;
    public final LoggingOptions options;

    public FirelogEventLogger(Context context, LoggingOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void logEvent(LogEvent logEvent) {
        Log.d(options.libraryName, "event " + options.firelogEventType + ": " + logEvent);
    }
}
