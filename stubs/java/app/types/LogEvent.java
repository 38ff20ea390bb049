// Stands in for ML Kit's logging event (the SDK is not served here), as its loggers
// (app.mlkit.logging.EventLogger) pass it on; no member of it is named by any caller.
package app.types;

public final class LogEvent {
}
