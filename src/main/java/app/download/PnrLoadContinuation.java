/*
 * Keeps the state of a suspended loadPnrs call on PnrViewModel. invokeSuspend stores the delivered
 * result, sets the sign bit of segment and calls loadPnrs again with this object.
 */
package app.download;

import coroutine.Continuation;

import suspend.BaseContinuation;

public final class PnrLoadContinuation extends BaseContinuation {
    public PnrViewModel flightVMap;
    public Object result;
    public int segment;
    public final PnrViewModel this$0;

    public PnrLoadContinuation(PnrViewModel pnrViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pnrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segment |= Integer.MIN_VALUE;
        return this.this$0.loadPnrs(this);
    }
}
