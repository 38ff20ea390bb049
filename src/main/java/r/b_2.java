package r;

/**
 * Koin's resolution errors (minified, merged): the message says what could not be resolved; kind
 * tells the merged exception classes apart.
 */
public final class b_2 extends RuntimeException {
    public final int kind;

    public b_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
