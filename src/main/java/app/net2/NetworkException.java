/*
 * A LibraryException subtype that can be built bare or wrapped around a cause.
 */
package app.net2;

public class NetworkException extends LibraryException {
    public NetworkException() {
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
