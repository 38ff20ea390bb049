package app.ui.callbacks;

import android.view.View;

import app.function.d_2;

import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that a long click launches: the handler, a suspending function of the
 * launch's scope and the view, runs with the scope, the view and the launch's continuation.
 */
public final class ViewActionBlock implements Function2<Object, Object, Object> {
    public final d_2 action;
    public final View view;

    public ViewActionBlock(d_2 action, View view, Object completion) {
        this.action = action;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return action.invoke(scope, view, continuation);
    }
}
