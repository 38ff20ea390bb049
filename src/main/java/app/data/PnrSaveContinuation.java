/*
 * Keeps the state of a suspended incrementCredits call on AppRepository, with a CreditType and a
 * CreditDao kept between steps. invokeSuspend stores the delivered result, sets the sign bit of
 * segmentIndex and calls incrementCredits again with this object.
 */
package app.data;

import coroutine.Continuation;

import credit.CreditType;

import suspend.BaseContinuation;

import app.dao.CreditDao;

public final class PnrSaveContinuation extends BaseContinuation {
    public AppRepository label;
    public CreditType segmentList;
    public CreditDao segmentData;
    public Object result;
    public int segmentIndex;
    public final AppRepository this$0;

    public PnrSaveContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segmentIndex |= Integer.MIN_VALUE;
        return this.this$0.incrementCredits(null, this);
    }
}
