/*
 * Turns a dialog button click into a call of the stored action followed by handler.resetMessage().
 * AlertDialogConfig creates one instance per button with kind 0, 1 or 2.
 */
package app.download;

import android.content.DialogInterface;

import app.mlkit.logging.l8_2;

public final class DialogButtonAction extends kh.k_2 implements jh.b_2 {
    public final int kind;
    public final jh.a_2 action;
    public final BaseViewModel handler;

    public DialogButtonAction(jh.a_2 action, BaseViewModel handler, int kind) {
        super(1);
        this.kind = kind;
        this.action = action;
        this.handler = handler;
    }

    public final void onClick(DialogInterface dialog) {
        int kind = this.kind;
        BaseViewModel handler = this.handler;
        jh.a_2 action = this.action;
        // All three kinds run identical steps; kind marks which button the instance was built for
        // and changes no behaviour.
        switch (kind) {
            case 0:
            {
                l8_2.k(dialog, "it");
                // The action runs before resetMessage, so the handler's message is still in place
                // while the action runs.
                action.invoke();
                handler.resetMessage();
                return;
            }
            case 1:
            {
                l8_2.k(dialog, "it");
                action.invoke();
                handler.resetMessage();
                return;
            }
            default:
            {
                l8_2.k(dialog, "it");
                action.invoke();
                handler.resetMessage();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        yg.n_2 unit = yg.n_2.a;
        // The argument must be a DialogInterface; a value of another type fails the cast before
        // onClick is reached.
        switch (kind) {
            case 0:
            {
                onClick((DialogInterface) o);
                return unit;
            }
            case 1:
            {
                onClick((DialogInterface) o);
                return unit;
            }
            default:
            {
                onClick((DialogInterface) o);
                return unit;
            }
        }
    }
}
