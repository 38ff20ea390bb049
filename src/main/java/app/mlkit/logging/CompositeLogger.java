/*
 * Sends each LogEvent to a list of EventLogger instances in the order they were added. The
 * constructor adds a FirelogEventLogger only when the options enable Firelog; otherwise the list
 * is empty and logEvent does nothing.
 */
package app.mlkit.logging;

import android.content.Context;
import app.types.LogEvent;

import java.util.ArrayList;

public final class CompositeLogger implements EventLogger {
    public final ArrayList loggers = new ArrayList();

    public CompositeLogger(Context context, LoggingOptions loggingOptions) {
        if (loggingOptions.enableFirelog) {
            this.loggers.add(new FirelogEventLogger(context, loggingOptions));
        }
    }

    @Override
    public final void logEvent(LogEvent logEvent) {
        for (EventLogger logger : (ArrayList<EventLogger>) this.loggers) {
            logger.logEvent(logEvent);
        }
    }
}
