package app.net2;

/**
 * A LibraryException subtype whose getMessage returns the superclass message unchanged.
 */
public final class CallException extends LibraryException {
    @Override
    public final String getMessage() {
        return super.getMessage();
    }
}
