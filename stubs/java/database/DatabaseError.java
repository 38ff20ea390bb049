// Stands in for Firebase Realtime Database's DatabaseError (the SDK is not served here): a read
// that failed, with its cause.
package database;

public final class DatabaseError {
    public final String message;
    public final Exception cause;

    public DatabaseError(String message, Exception cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        DatabaseException exception = new DatabaseException("Firebase Database error: " + message);
        exception.initCause(cause);
        return exception;
    }
}
