/*
 * Coroutine frame for BaseViewModel.getPnr. invokeSuspend records the resumed value, sets the sign
 * bit of label to mark a resumption and re-enters getPnr with this frame.
 */
package app.download;

import coroutine.Continuation;
import eh.ContinuationImpl;

public final class WarningEContinuation extends ContinuationImpl {
    public int label;
    public final BaseViewModel owner;
    public Object result;

    public WarningEContinuation(BaseViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.getPnr(this);
    }
}
