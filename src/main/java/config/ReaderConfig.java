package config;

/**
 * How a loaded reader page is announced (callbacks.RequestListener): with waitForPending, the
 * reader's ready event waits until the second page of a double page is loaded too.
 */
public final class ReaderConfig {
    public final boolean waitForPending;

    public ReaderConfig(boolean waitForPending) {
        this.waitForPending = waitForPending;
    }
}
