/*
 * Adapts a UnaryAction according to a type code. Code 0 passes a View and returns n_2.a. Any other
 * code passes a z_2 and returns the action's result as a string.
 */
package app.ui.callbacks;

import android.view.View;

import app.function.UnaryAction;

import kh.k_2;

import types.z_2;

import app.mlkit.logging.l8_2;

import yg.n_2;

public final class ViewLambda extends k_2 implements UnaryAction {
    public final int type;
    public final UnaryAction function;

    public ViewLambda(int i, UnaryAction action) {
        super(1);
        this.type = i;
        this.function = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        UnaryAction action = this.function;
        switch (i) {
            case 0:
                View view = (View) obj;
                l8_2.k(view, "it");
                action.invoke(view);
                return n_2.a;
            default:
                z_2 match = (z_2) obj;
                l8_2.j(match, "it");
                // The action's result must be non-null, because toString is called on it.
                return action.invoke(match).toString();
        }
    }
}
