package app.ui3;

import app.function.BinaryAction;
import app.mlkit.logging.CoroutineResult;
import core.Unit;
import coroutine.Continuation;
import suspend.SuspendLambda;
import ui.ClickScope;

/**
 * Coroutine body run once when the main screen is first online and was not opened right after a
 * sign-in: the stored session is synchronized (with flight statuses and future check-ins, without
 * the loading indicator).
 */
public final class SessionRefreshTask extends SuspendLambda implements BinaryAction {

    public final MainViewModel viewModel;

    public SessionRefreshTask(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionRefreshTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionRefreshTask) create((ClickScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResult.throwOnFailure(obj);
        this.viewModel.getSession().synchronize(true, false, true);
        return Unit.INSTANCE;
    }
}
