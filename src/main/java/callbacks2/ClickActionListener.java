/*
 * Calls a stored no-argument action on each click of the view it is attached to; kind only decides
 * how a null action is treated.
 */
package callbacks2;

import android.view.View;

import app.mlkit.logging.Intrinsics;

import app.function.NoArgAction;

public final class ClickActionListener implements View.OnClickListener {

    /** Selects how the action is checked before it runs. */
    public final int kind;

    public final NoArgAction action;

    public ClickActionListener(NoArgAction noArgAction, int kind) {
        this.kind = kind;
        this.action = noArgAction;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        NoArgAction action = this.action;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 behave the same, so a null action makes the click do nothing.
                    if (action != null) {
                        action.invoke();
                    }
                    return;
                }
            case 1:
                {
                    if (action != null) {
                        action.invoke();
                    }
                    return;
                }
            case 2:
                {
                    // Kind 2 and any other value do not skip a null action: it goes to the check,
                    // and invoke would throw NullPointerException anyway, so the click ends in an
                    // exception rather than being ignored.
                    Intrinsics.checkNotNullParameter(action, "$value");
                    action.invoke();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(action, "$onClickListener");
                    action.invoke();
                    return;
                }
        }
    }
}
