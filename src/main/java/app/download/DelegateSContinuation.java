/*
 * Coroutine frame for PnrViewModel.fetchCredits, with a PnrViewModel and a Pnr in L$0 and L$1.
 * invokeSuspend records the resumed value, sets the sign bit of label and re-enters fetchCredits
 * with this frame. Any DownloadException it throws reaches the caller.
 */
package app.download;

import app.booking.Pnr;
import coroutine.Continuation;
import eh.ContinuationImpl;
import app.error.DownloadException;

public final class DelegateSContinuation extends ContinuationImpl {
    public PnrViewModel L$0;
    public Pnr L$1;
    public int label;
    public final PnrViewModel owner;
    public Object result;

    public DelegateSContinuation(PnrViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws DownloadException {
        this.result = result;
        label |= 0x80000000;
        return owner.fetchCredits(null, null, this);
    }
}
