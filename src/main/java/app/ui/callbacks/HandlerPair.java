package app.ui.callbacks;

import app.function.a_2;

import wa.l_2;

/**
 * Stores the two actions as given, in argument order.
 */
public final class HandlerPair extends l_2 {
    public final a_2 first;
    public final a_2 second;

    public HandlerPair(a_2 firstAction, a_2 secondAction) {
        super();
        this.first = firstAction;
        this.second = secondAction;
    }

    /**
     * A snackbar closed otherwise than by its action runs the first action; the second (the reset)
     * always runs.
     */
    @Override
    public void onDismissed(Object transientBottomBar, int event) {
        if (event != DISMISS_EVENT_ACTION) {
            first.invoke();
        }
        second.invoke();
    }
}
