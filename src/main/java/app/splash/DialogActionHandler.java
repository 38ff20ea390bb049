/*
 * One callback class whose behaviour is chosen by caseId. invoke casts its argument to a
 * DialogInterface for ids 0 and 1, or to a View for ids 2 to 5; in those branches the argument is
 * only null-checked before the wrapped action runs. Id 6 ignores the argument and returns the
 * action's own result. Any other id treats the argument as a Throwable, logs it, then runs the
 * action. The SSO dialog handlers in this package use ids 0 and 1 for their "no" buttons.
 */
package app.splash;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import app.function.NoArgAction;
import app.function.UnaryAction;
import app.mlkit.logging.Intrinsics;
import app.reader.page.PdfPageViewHolder;
import core.Unit;
import lambdas.Lambda;

// caseId selects which of several small callbacks this instance acts as
public final class DialogActionHandler extends Lambda implements UnaryAction {

    public final int caseId;

    public final NoArgAction callback;

    public DialogActionHandler(NoArgAction action, int caseId) {
        // Arity 1 matches the single argument that invoke(Object) takes.
        super(1);
        this.caseId = caseId;
        this.callback = action;
    }

    /**
     * Both switch branches do the same thing: they require a non-null dialog, then run the action.
     * The dialog itself is not otherwise used.
     */
    public final void onDialogClick(DialogInterface dialogInterface) {
        int i = this.caseId;
        NoArgAction action = this.callback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                action.invoke();
                return;
        }
    }

    public final void onViewClick(View view) {
        int i = this.caseId;
        NoArgAction action = this.callback;
        switch (i) {
            // Ids 2 to 4 tolerate a null action and simply do nothing. Id 5 falls to default and
            // calls the action directly, so it needs a non-null one.
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                if (action != null) {
                    action.invoke();
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                if (action != null) {
                    action.invoke();
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                if (action != null) {
                    action.invoke();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                action.invoke();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        NoArgAction action = this.callback;
        switch (i) {
            case 0:
                onDialogClick((DialogInterface) obj);
                return unit;
            case 1:
                onDialogClick((DialogInterface) obj);
                return unit;
            case 2:
                onViewClick((View) obj);
                return unit;
            case 3:
                onViewClick((View) obj);
                return unit;
            case 4:
                onViewClick((View) obj);
                return unit;
            case 5:
                onViewClick((View) obj);
                return unit;
            case 6:
                // Case 6 skips the argument entirely and passes back whatever the action returns,
                // not Unit.
                return action.invoke();
            default:
                // Ids 7 and above expect a Throwable. It is logged as an error under
                // PdfPageViewHolder.TAG, with its toString as the message and the throwable
                // attached, and then the action still runs. For example, caseId 7 with an
                // IOException logs it and continues.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Log.e(PdfPageViewHolder.TAG, th.toString(), th);
                action.invoke();
                return unit;
        }
    }
}
