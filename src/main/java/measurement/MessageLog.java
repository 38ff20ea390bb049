package measurement;

import android.util.Log;

/** Stands in for the measurement SDK's log of one level: messages go to logcat under "FA". */
public final class MessageLog {
    public final int priority;

    public MessageLog(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logWithValue(Object value, String message) {
        logValue(value, message);
    }

    public void logValues(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }
}
