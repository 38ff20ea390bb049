/*
 * Keeps the state of a suspended loadFlights call on PnrViewModel: a Pnr, a List, two Collections
 * and an Iterator held between steps. invokeSuspend stores the delivered result, sets the sign bit
 * of segment while keeping its low bits, and calls loadFlights again with this object.
 */
package app.download;

import coroutine.Continuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import suspend.BaseContinuation;

import app.booking.Pnr;

public final class FlightLoadContinuation extends BaseContinuation {
    public int segment;
    public PnrViewModel label;
    public Pnr L$0;
    public List L$1;
    public Collection L$2;
    public Iterator L$3;
    public Collection L$4;
    public Object result;
    public final PnrViewModel this$0;

    public FlightLoadContinuation(PnrViewModel pnrViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pnrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segment |= Integer.MIN_VALUE;
        return this.this$0.loadFlights(null, this);
    }
}
