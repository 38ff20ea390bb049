/*
 * Coroutine frame for BaseViewModel.getUserName, with a BaseViewModel in L$0. invokeSuspend
 * records the resumed value, sets the sign bit of label and re-enters getUserName with this frame.
 */
package app.download;

import coroutine.Continuation;
import eh.ContinuationImpl;

public final class WarningRContinuation extends ContinuationImpl {
    public BaseViewModel L$0;
    public int label;
    public final BaseViewModel owner;
    public Object result;

    public WarningRContinuation(BaseViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.getUserName(this);
    }
}
