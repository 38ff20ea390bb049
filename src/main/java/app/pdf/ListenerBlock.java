/*
 * Pairs a success listener with an error listener and queues them together for one page load.
 * PdfSinglePageLoader keeps these blocks and calls onErrorListener.invoke with the recorded error
 * when a load fails. Equality delegates to each listener's own equals, so two blocks match only
 * when both listeners match.
 */
package app.pdf;

import app.home.listeners.MediaClickHandler;

import callbacks.ErrorCallbackAdapter;

import java.util.Objects;

public final class ListenerBlock {
    public final jh.c_2 onSuccessListener;
    public final jh.b_2 onErrorListener;

    /**
     * The constructor takes the concrete handler and adapter types but stores them through the
     * wider jh.c_2 and jh.b_2 field types.
     */
    public ListenerBlock(MediaClickHandler onSuccessListener, ErrorCallbackAdapter onErrorListener) {
        this.onSuccessListener = onSuccessListener;
        this.onErrorListener = onErrorListener;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListenerBlock)) {
            return false;
        }
        ListenerBlock other = (ListenerBlock) o;
        if (!Objects.equals(onSuccessListener, other.onSuccessListener)) {
            return false;
        }
        return Objects.equals(onErrorListener, other.onErrorListener);
    }

    @Override
    public final int hashCode() {
        // Combines the two listener hashes as success*31 + error, in that fixed order.
        return onSuccessListener.hashCode() * 31 + onErrorListener.hashCode();
    }

    @Override
    public final String toString() {
        return "ListenerBlock(onSuccessListener=" + onSuccessListener + ", onErrorListener=" + onErrorListener + ")";
    }
}
