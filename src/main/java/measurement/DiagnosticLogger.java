package measurement;

import android.util.Log;

/** Stands in for the measurement SDK's logger: one MessageLog per level. */
public final class DiagnosticLogger {
    public final MessageLog verbose = new MessageLog(Log.VERBOSE);
    public final MessageLog debug = new MessageLog(Log.DEBUG);
    public final MessageLog info = new MessageLog(Log.INFO);
    public final MessageLog warning = new MessageLog(Log.WARN);
    public final MessageLog error = new MessageLog(Log.ERROR);
}
