/*
 * Wraps a Function0 so that invoking it both runs that function and calls resetMessage on a
 * BaseViewModel, with the order of the two calls fixed by which constructor built it.
 */
package app.download;

public final class ConfirmAction extends kh.k_2 implements jh.a_2, app.function.a_2 {
    public final int kind;
    public final BaseViewModel handler;
    public final kotlin.jvm.functions.Function0 action;

    public ConfirmAction(BaseViewModel handler, kotlin.jvm.functions.Function0 action) {
        super(0);
        // Handler-first argument order selects kind 1, which calls resetMessage before the action
        // runs.
        this.kind = 1;
        this.handler = handler;
        this.action = action;
    }

    public ConfirmAction(kotlin.jvm.functions.Function0 action, BaseViewModel handler) {
        super(0);
        // Action-first argument order selects kind 0, so the action runs while the handler still
        // holds its message and resetMessage follows.
        this.kind = 0;
        this.action = action;
        this.handler = handler;
    }

    public final void runAction() {
        int kind = this.kind;
        BaseViewModel handler = this.handler;
        kotlin.jvm.functions.Function0 action = this.action;
        switch (kind) {
            case 0:
            {
                action.invoke();
                handler.resetMessage();
                return;
            }
            default:
            {
                handler.resetMessage();
                action.invoke();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        yg.n_2 unit = yg.n_2.a;
        // Both branches call runAction, which reads kind itself, so this switch does not change
        // the outcome.
        switch (kind) {
            case 0:
            {
                runAction();
                return unit;
            }
            default:
            {
                runAction();
                return unit;
            }
        }
    }
}
