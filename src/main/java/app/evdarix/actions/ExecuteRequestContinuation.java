/*
 * Resume object for EvdarixMediaProvider.executeRequest. invokeSuspend keeps the incoming value in
 * result, sets the sign bit of state, and re-enters executeRequest with a null argument.
 */
package app.evdarix.actions;

public final class ExecuteRequestContinuation extends eh.c_2 {
    public Object result;
    public int state;
    public final EvdarixMediaProvider owner;

    public ExecuteRequestContinuation(EvdarixMediaProvider evdarixMediaProvider, ch.d_2 continuation) {
        super(continuation);
        this.owner = evdarixMediaProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, this);
    }
}
