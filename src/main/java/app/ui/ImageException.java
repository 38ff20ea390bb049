package app.ui;

/**
 * A checked exception with no message or cause; only its type carries meaning.
 */
public final class ImageException extends Exception {
    public ImageException() {
    }

    /** The licence check's refusal, with the text the reader's dialog shows. */
    public ImageException(String message) {
        super(message);
    }
}
