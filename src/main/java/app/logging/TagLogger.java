/*
 * Each call builds its text through formatMessage, appends a stack trace where an exception is
 * given, and passes level, tag, text and the current time in milliseconds to the wrapped logger's
 * log method. Debug calls are dropped before any formatting unless the logger's level, cast to
 * LogLevel, is DEBUG.
 */
package app.logging;

import core.ViewState;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Sends messages under a tag, with an optional prefix, to a logger.
 */
public final class TagLogger {

    public final ViewState logger;
    public final String tag;
    public final String prefix;

    public TagLogger(ViewState logger, String tag, String prefix) {
        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
    }

    public final void warn(String msg) {
        // No arguments are passed, so msg never goes through String.format and a literal percent
        // sign stays as written.
        final String strMsg = formatMessage(msg);
        logger.log(LogLevel.WARN, tag, strMsg, System.currentTimeMillis());
    }

    /**
     * The exception must not be null, because its stack trace is printed without a check.
     */
    public final void error(String msg, Throwable exception) {
        final String strMsg = formatMessage(msg);
        final StringWriter sw = new StringWriter();
        exception.printStackTrace(new PrintWriter(sw));
        final String fullMessage = strMsg + "\n" + sw.toString();
        logger.log(LogLevel.ERROR, tag, fullMessage, System.currentTimeMillis());
    }

    public final void debug(String msg, Exception exception, Object... args) {
        if (isDebugEnabled()) {
            String strMsg = formatMessage(msg, args);
            if (exception != null) {
                strMsg = strMsg + "\n";
                final StringWriter sw = new StringWriter();
                exception.printStackTrace(new PrintWriter(sw));
                strMsg = strMsg + sw.toString();
            }

            logger.log(LogLevel.DEBUG, tag, strMsg, System.currentTimeMillis());
        }
    }

    public final boolean isDebugEnabled() {
        // Only DEBUG has ordinal 0, so INFO, WARN, ERROR and NONE all turn debug output off.
        return ((LogLevel)logger.level).ordinal() <= 0;
    }

    public final String formatMessage(String msg, Object... args) {
        String text = msg;
        // For example, msg "%d files", argument 3 and prefix "Sync" give "Sync - 3 files".
        if (args.length > 0) {
            text = String.format(msg, args);
        }
        if (prefix != null) {
            text = prefix + " - " + text;
        }
        return text;
    }
}
