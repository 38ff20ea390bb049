package app.net2;

/** Base of the network layer's exceptions. */
public class LibraryException extends Exception {
    public LibraryException() {
    }

    public LibraryException(Throwable cause) {
        super(cause);
    }
}
