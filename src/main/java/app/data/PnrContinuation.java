/*
 * Keeps the state of a suspended updateCredits call on AppRepository, including a CreditType and a
 * CreditDao held between steps. invokeSuspend saves the delivered result, sets the sign bit of
 * segmentIndex and re-enters updateCredits with this object.
 */
package app.data;

import coroutine.Continuation;

import credit.CreditType;

import suspend.BaseContinuation;

import app.dao.CreditDao;

public final class PnrContinuation extends BaseContinuation {
    public AppRepository label;
    public CreditType segmentData;
    public CreditDao flight;
    public Object result;
    public int segmentIndex;
    public final AppRepository this$0;

    public PnrContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segmentIndex |= Integer.MIN_VALUE;
        return this.this$0.updateCredits(null, this);
    }
}
