package kotlinx.coroutines.internal;

/** The failure of an element's undelivered-element handler, kotlinx's UndeliveredElementException. */
public final class w_2 extends RuntimeException {
    public w_2(String message, Throwable cause) {
        super(message, cause);
    }
}
