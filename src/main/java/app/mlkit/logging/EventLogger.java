/*
 * Single-method contract for consuming a LogEvent; CompositeLogger implements it.
 */
package app.mlkit.logging;

import app.types.LogEvent;

public interface EventLogger {
    void logEvent(LogEvent logEvent);
}
