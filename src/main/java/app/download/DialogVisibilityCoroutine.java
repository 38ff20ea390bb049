/*
 * Coroutine body that calls viewModel.clearSession(false, visible) once. create copies the stored
 * view model and flag onto a new instance for each completion, and invoke builds that copy and
 * runs its body at once.
 */
package app.download;

import app.mlkit.logging.b7_2;

public final class DialogVisibilityCoroutine extends eh.g_2 implements jh.c_2 {
    public final PnrViewModel viewModel;
    public final boolean visible;

    public DialogVisibilityCoroutine(PnrViewModel viewModel, boolean visible, ch.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.visible = visible;
    }

    @Override
    public final ch.d_2 create(Object value, ch.d_2 completion) {
        return new DialogVisibilityCoroutine(this.viewModel, this.visible, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DialogVisibilityCoroutine coroutine = (DialogVisibilityCoroutine) create((yj.u_2) scope, (ch.d_2) completion);
        yg.n_2 unit = yg.n_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // b7_2.o receives the resume value before any work; the body has no suspension points, so
        // it finishes in this one pass.
        b7_2.o(o);
        boolean visible = this.visible;
        this.viewModel.clearSession(false, visible);
        return yg.n_2.a;
    }
}
