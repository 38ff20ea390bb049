package core;

import android.content.Context;

import app.logging.LogLevel;

/**
 * Firebase Realtime Database's default logger (not served here), which the minifier merged with a
 * loader factory of one data class: the int constructor makes a logger whose level is the LogLevel
 * of that ordinal (0 logs everything), the other keeps the context and data class and logs nothing.
 */
public abstract class ViewState {
    public final Object level;
    public final Context context;
    public final Class dataClass;

    public ViewState(int level) {
        this.level = LogLevel.values()[level];
        this.context = null;
        this.dataClass = null;
    }

    public ViewState(Context context, Class dataClass) {
        this.level = LogLevel.NONE;
        this.context = context;
        this.dataClass = dataClass;
    }

    /** The text logged for message. */
    public abstract String format(String message);

    public abstract void debug(String tag, String message);

    public abstract void error(String tag, String message);

    public abstract void info(String tag, String message);

    public abstract void warn(String tag, String message);

    /** Logs message under tag when level is at least this logger's level. */
    public void log(LogLevel level, String tag, String message, long timestamp) {
        if (level.ordinal() < ((LogLevel) this.level).ordinal()) {
            return;
        }
        String text = format(message);
        switch (level) {
            case ERROR:
                error(tag, text);
                break;
            case WARN:
                warn(tag, text);
                break;
            case INFO:
                info(tag, text);
                break;
            case DEBUG:
                debug(tag, text);
                break;
            default:
                throw new IllegalStateException("Should not reach here!");
        }
    }
}
