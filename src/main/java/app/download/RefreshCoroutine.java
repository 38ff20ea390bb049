/*
 * Two-argument suspend lambda that clears the PnrViewModel session with arguments true and false,
 * then returns Unit. invoke builds a new instance for each call through create and runs it at
 * once.
 */
package app.download;

import app.function.BinaryAction;
import app.mlkit.logging.CoroutineResult;
import coroutine.Continuation;
import lang.Unit;
import scopes.ClickScope;
import suspending.SuspendLambda;

public final class RefreshCoroutine extends SuspendLambda implements BinaryAction {
    public final PnrViewModel owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before any work, so the session is not cleared after a
        // failure.
        CoroutineResult.throwOnFailure(obj);
        this.owner.clearSession(true, false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((ClickScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the owner and the new continuation carry over.
        return new RefreshCoroutine(this.owner, continuation);
    }

    public RefreshCoroutine(PnrViewModel pnrViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = pnrViewModel;
    }
}
