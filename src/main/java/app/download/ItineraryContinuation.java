/*
 * Keeps the state of a suspended loadItinerary call on PnrViewModel, holding an Itinerary, a Pnr,
 * a List and a PnrDetails between steps. invokeSuspend stores the delivered result, sets the sign
 * bit of segment and calls loadItinerary again with this object.
 */
package app.download;

import coroutine.Continuation;

import java.util.List;

import suspend.BaseContinuation;

import trips.Itinerary;
import app.booking.Pnr;
import trips.PnrDetails;

public final class ItineraryContinuation extends BaseContinuation {
    public PnrViewModel label;
    public Itinerary L$0;
    public Pnr L$1;
    public List L$2;
    public PnrDetails L$3;
    public Object result;
    public int segment;
    public final PnrViewModel this$0;

    public ItineraryContinuation(PnrViewModel pnrViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pnrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segment |= Integer.MIN_VALUE;
        return this.this$0.loadItinerary(this);
    }
}
