/*
 * Keeps the state of a suspended refreshPnr call on PnrViewModel, holding a Map, a PnrDetails, a
 * Pnr, another object and two flags between steps. invokeSuspend stores the delivered result, sets
 * the sign bit of segment, and calls refreshPnr again with null, false, false and this object.
 */
package app.download;

import coroutine.Continuation;

import java.util.Map;

import suspend.BaseContinuation;

import app.booking.Pnr;
import trips.PnrDetails;

public final class PnrRefreshContinuation extends BaseContinuation {
    public int segment;
    public PnrViewModel label;
    public Map L$0;
    public PnrDetails L$1;
    public Object L$2;
    public Pnr L$3;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public final PnrViewModel this$0;

    public PnrRefreshContinuation(PnrViewModel pnrViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pnrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segment |= Integer.MIN_VALUE;
        return this.this$0.refreshPnr(null, false, false, this);
    }
}
