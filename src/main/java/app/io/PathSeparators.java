package app.io;

import java.io.File;

/**
 * Whether a char is a separator is decided by '/' and '\\' directly, not by the platform value.
 */
public abstract class PathSeparators {

    /**
     * The platform's file separator, taken from {@link File#separatorChar}.
     */
    public static final char separatorChar;

    static {
        Character.toString('.');
        separatorChar = File.separatorChar;
    }

    /** Whichever of '/' and '\\' is not the platform separator. */
    public static char altSeparatorChar;
    static {
        // Runs after the block above (static blocks run in textual order), so separatorChar is
        // already set.
        if (separatorChar == '\\') {
            altSeparatorChar = '/';
        } else {
            altSeparatorChar = '\\';
        }
    }

    /**
     * Accepts either slash on every platform.
     */
    public static boolean isSeparator(char c) {
        return c == '/' || c == '\\';
    }
}
