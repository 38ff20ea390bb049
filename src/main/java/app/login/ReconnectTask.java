package app.login;

import app.download.PnrViewModel;
import app.function.BinaryAction;
import app.mlkit.logging.CoroutineResult;
import core.Unit;
import coroutine.Continuation;
import suspend.SuspendLambda;
import ui.ClickScope;

/**
 * Coroutine body run once the login screen opened from the splash is online: the stored session
 * is synchronized (with flight statuses and future check-ins, without the loading indicator).
 */
public final class ReconnectTask extends SuspendLambda implements BinaryAction {

    public final LoginViewModel viewModel;

    public ReconnectTask(LoginViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReconnectTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectTask) create((ClickScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResult.throwOnFailure(obj);
        ((PnrViewModel) this.viewModel.pnrViewModel.getValue()).synchronize(true, false, true);
        return Unit.INSTANCE;
    }
}
