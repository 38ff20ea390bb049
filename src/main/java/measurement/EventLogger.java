package measurement;

import android.util.Log;

/** Stands in for the measurement SDK's logger as the install-referrer reporter sees it. */
public final class EventLogger {
    public final MessageLog debug = new MessageLog(Log.DEBUG);
    public final MessageLog info = new MessageLog(Log.INFO);
    public final MessageLog warning = new MessageLog(Log.WARN);
    public final MessageLog error = new MessageLog(Log.ERROR);
    public final MessageLog internalError = new MessageLog(Log.ERROR);
}
