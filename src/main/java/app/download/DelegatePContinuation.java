/*
 * Coroutine frame for PnrViewModel.updatePaperCounts, with a PnrViewModel, a List and a Credit
 * kept in L$0 to L$2. invokeSuspend records the resumed value, sets the sign bit of label and
 * calls updatePaperCounts again with this frame.
 */
package app.download;

import app.booking.Credit;
import coroutine.Continuation;
import eh.ContinuationImpl;

import java.util.List;

public final class DelegatePContinuation extends ContinuationImpl {
    public PnrViewModel L$0;
    public List L$1;
    public Credit L$2;
    public int label;
    public final PnrViewModel owner;
    public Object result;

    public DelegatePContinuation(PnrViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.updatePaperCounts(null, this);
    }
}
