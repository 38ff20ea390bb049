/*
 * Keeps the state of a suspended updateBooking call on PnrViewModel, including a Booking held
 * between steps. invokeSuspend stores the delivered result, sets the sign bit of segment and calls
 * updateBooking again with this object.
 */
package app.download;

import coroutine.Continuation;

import suspend.BaseContinuation;

import trips.Booking;

public final class BookingUpdateContinuation extends BaseContinuation {
    public PnrViewModel label;
    public Booking L$0;
    public Object result;
    public int segment;
    public final PnrViewModel this$0;

    public BookingUpdateContinuation(PnrViewModel pnrViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pnrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segment |= Integer.MIN_VALUE;
        return this.this$0.updateBooking(null, this);
    }
}
