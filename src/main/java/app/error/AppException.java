/*
 * Checked exception carrying a numeric code and a message that must not be empty; the constructor
 * that takes a cause always sets code 13.
 */
package app.error;

import app.check.Preconditions;

public final class AppException extends Exception {
    public final int code;

    public AppException(String message, int code) {
        super(message);
        Preconditions.checkNotEmpty("Provided message must not be empty.", message);
        this.code = code;
    }

    public AppException(String message, Exception cause) {
        super(message, cause);
        Preconditions.checkNotEmpty("Provided message must not be empty.", message);
        this.code = 13;
    }
}
