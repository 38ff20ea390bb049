/*
 * Fills in an AlertBuilder's dialog from stored button texts and actions. invoke sets whether the
 * dialog can be cancelled, always adds a positive button, and adds negative and neutral buttons
 * only when their text is non-null. Every button goes through a DialogButtonAction that runs its
 * stored action and then calls handler.resetMessage(). Cancelling the dialog also calls
 * resetMessage, so both a button press and a cancel end in that call.
 */
package app.download;

import android.app.AlertDialog;

import app.rubric.AlertBuilder;
import app.rubric.CancelListener;
import app.rubric.OkClickListener;
import app.mlkit.logging.l8_2;

public final class AlertDialogConfig extends kh.k_2 implements jh.b_2 {
    public final boolean cancelable;
    public final String positiveText;
    public final BaseViewModel handler;
    public final String negativeText;
    public final String neutralText;
    public final jh.a_2 positiveAction;
    public final jh.a_2 negativeAction;
    public final jh.a_2 neutralAction;

    public AlertDialogConfig(boolean cancelable, String positiveText, BaseViewModel handler, String negativeText, String neutralText, WarningCallback positiveAction, WarningCallback negativeAction, WarningCallback neutralAction) {
        super(1);
        this.cancelable = cancelable;
        this.positiveText = positiveText;
        this.handler = handler;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
        this.neutralAction = neutralAction;
    }

    @Override
    public final Object invoke(Object o) {
        AlertBuilder alert = (AlertBuilder) o;
        l8_2.k(alert, "$this$alert");
        AlertDialog.Builder builder = alert.builder;
        builder.setCancelable(this.cancelable);
        BaseViewModel handler = this.handler;
        String positive = this.positiveText;
        // A null positive text falls back to the platform's android.R.string.ok label, read
        // through the handler's application, so a positive button is added in every case.
        if (positive == null) {
            positive = handler.application.getString(android.R.string.ok);
            l8_2.j(positive, "application.getString(android.R.string.ok)");
        }
        alert.positiveButton(positive, new DialogButtonAction(this.positiveAction, handler, 0));
        String negative = this.negativeText;
        if (negative != null) {
            // The kind numbers 0, 1 and 2 given to DialogButtonAction only tag which button the
            // instance belongs to; that class runs the same steps for each kind.
            DialogButtonAction negativeButton = new DialogButtonAction(this.negativeAction, handler, 1);
            builder.setNegativeButton(negative, new OkClickListener(negativeButton, 4));
        }
        String neutral = this.neutralText;
        if (neutral != null) {
            DialogButtonAction neutralButton = new DialogButtonAction(this.neutralAction, handler, 2);
            builder.setNeutralButton(neutral, new OkClickListener(neutralButton, 3));
        }
        // A cancel does not pass through any button callback, so this listener is what makes
        // resetMessage run in that case too.
        builder.setOnCancelListener(new CancelListener(dialog -> {
            handler.resetMessage();
            return yg.n_2.a;
        }));
        return yg.n_2.a;
    }
}
