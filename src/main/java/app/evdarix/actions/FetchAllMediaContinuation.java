/*
 * Resume object for fetchAllMedia that also holds a provider reference. invokeSuspend saves the
 * incoming value, sets the sign bit of state, and calls fetchAllMedia with itself.
 */
package app.evdarix.actions;

public final class FetchAllMediaContinuation extends eh.c_2 {
    public EvdarixMediaProvider repository;
    public Object result;
    public int state;
    public final EvdarixMediaProvider owner;

    public FetchAllMediaContinuation(EvdarixMediaProvider evdarixMediaProvider, ch.d_2 continuation) {
        super(continuation);
        this.owner = evdarixMediaProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchAllMedia(this);
    }
}
