/*
 * Resume object for EvdarixMediaProvider.fetchMultipleResult. invokeSuspend saves the incoming
 * value in result, sets the sign bit of state, and re-enters fetchMultipleResult with itself.
 */
package app.evdarix.actions;

public final class FetchMultipleResultContinuation extends eh.c_2 {
    public Object result;
    public int state;
    public final EvdarixMediaProvider owner;

    public FetchMultipleResultContinuation(EvdarixMediaProvider evdarixMediaProvider, ch.d_2 continuation) {
        super(continuation);
        this.owner = evdarixMediaProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchMultipleResult(this);
    }
}
