/*
 * Checked exception for plist structure errors, built from a cause with or without a message.
 */
package app.plist;

public final class PlistException extends Exception {
    public PlistException(String message, Exception cause) {
        super(message, cause);
    }

    public PlistException(Exception cause) {
        super(cause);
    }
}
