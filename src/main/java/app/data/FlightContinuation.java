/*
 * Carries a suspended getSegmentsOfActivePnr call on AppRepository. invokeSuspend stores the value
 * delivered on resumption and calls that method again with this object.
 */
package app.data;

import coroutine.Continuation;

import suspend.BaseContinuation;

import app.dao.FlightDao;

/**
 * Holds getSegmentsOfActivePnr's flight DAO while it is suspended.
 */
public final class FlightContinuation extends BaseContinuation {
    public FlightDao label;
    public Object result;
    public int segmentIndex;
    public final AppRepository this$0;

    public FlightContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of segmentIndex and keeps its low bits, so 1 becomes -2147483647.
        this.segmentIndex |= Integer.MIN_VALUE;
        return this.this$0.getSegmentsOfActivePnr(this);
    }
}
