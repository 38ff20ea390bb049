package app.runnables;

import app.ui.spinner.FloatingLabelSpinner;

/**
 * Runnables posted with a position, by kind: 4 (the only one that the code creates) selects the
 * position in a FloatingLabelSpinner, past its own posting setSelection.
 */
public final class SelectionRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public SelectionRunnable(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                FloatingLabelSpinner.applySelection((FloatingLabelSpinner) target, position);
                return;
        }
    }
}
