/*
 * Coroutine frame for PnrViewModel.logoutPnr, with a PnrViewModel and a Pnr in L$0 and L$1.
 * invokeSuspend records the resumed value, sets the sign bit of label and re-enters logoutPnr with
 * this frame.
 */
package app.download;

import app.booking.Pnr;
import coroutine.Continuation;
import eh.ContinuationImpl;

public final class DelegateUContinuation extends ContinuationImpl {
    public PnrViewModel L$0;
    public Pnr L$1;
    public int label;
    public final PnrViewModel owner;
    public Object result;

    public DelegateUContinuation(PnrViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.logoutPnr(null, this);
    }
}
