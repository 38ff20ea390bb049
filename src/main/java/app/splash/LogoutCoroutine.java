/*
 * Coroutine body that reports CategoryEnum.LOGOUT, with null as the second argument, through the
 * view model's authProvider cast to AppErrorPresenter. invoke creates a fresh instance bound to
 * the same view model and runs it once with Unit; the body never suspends.
 */
package app.splash;

import app.download.AppErrorPresenter;
import app.function.BinaryAction;
import app.mlkit.logging.CoroutineResult;
import app.error.CategoryEnum;
import core.Unit;
import coroutine.Continuation;
import suspend.SuspendLambda;
import ui.ClickScope;

public final class LogoutCoroutine extends SuspendLambda implements BinaryAction {

    public final SplashViewModel viewModel;

    public LogoutCoroutine(SplashViewModel splashViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutCoroutine) create((ClickScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResult.throwOnFailure(obj);
        ((AppErrorPresenter) this.viewModel.authProvider.getValue()).reportError(CategoryEnum.LOGOUT, null);
        return Unit.INSTANCE;
    }
}
