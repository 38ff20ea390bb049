/*
 * Coroutine frame for PnrViewModel.handlePnrException. invokeSuspend stores the value the
 * suspended call resumed with, sets the sign bit of label to mark a resumption, and re-enters
 * handlePnrException with this frame.
 */
package app.download;

import coroutine.Continuation;
import eh.ContinuationImpl;

public final class DelegateOContinuation extends ContinuationImpl {
    public PnrViewModel L$0;
    public int label;
    public final PnrViewModel owner;
    public Object result;

    public DelegateOContinuation(PnrViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.handlePnrException(null, this, false);
    }
}
