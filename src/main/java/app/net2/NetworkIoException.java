package app.net2;

import java.io.IOException;

/**
 * A NetworkException whose constructor accepts only an IOException as cause.
 */
public final class NetworkIoException extends NetworkException {
    public NetworkIoException(IOException e) {
        super(e);
    }
}
