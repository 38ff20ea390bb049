package app.ui;

/**
 * A checked exception with no message or cause; only its type carries meaning.
 */
public final class ImageException extends Exception {
}
