// Stands in for Play Core's Task (Play Core is not served here): completed once with a result or a
// failure; i adds a listener that runs on completion (at once when already complete).
package y9;

import java.util.ArrayList;
import java.util.List;

public final class t_2 extends i_2 {
    private final List<d_2> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception failure;

    public t_2 i(d_2 listener) {
        boolean now;
        synchronized (listeners) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            listener.a(this);
        }
        return this;
    }

    /** Completes the task once; false when it was already complete. */
    boolean complete(Object value, Exception exception) {
        List<d_2> toCall;
        synchronized (listeners) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            failure = exception;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (d_2 listener : toCall) {
            listener.a(this);
        }
        return true;
    }

    @Override
    public Object f() {
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        return result;
    }

    @Override
    public boolean g() {
        return complete && failure == null;
    }

    public Exception getException() {
        return failure;
    }
}
