/*
 * Holds a list, a provider reference, a MultipleResultResponse, the last resumed value and a state
 * word for buildMediaList. invokeSuspend saves the incoming value, sets the sign bit of state, and
 * calls buildMediaList with null and itself.
 */
package app.evdarix.actions;

import com.tornetec.android.evdarix.response.MultipleResultResponse;

import java.util.List;

public final class BuildMediaListContinuation extends eh.c_2 {
    public List items;
    public EvdarixMediaProvider repository;
    public MultipleResultResponse response;
    public Object result;
    public int state;
    public final EvdarixMediaProvider owner;

    public BuildMediaListContinuation(EvdarixMediaProvider evdarixMediaProvider, ch.d_2 continuation) {
        super(continuation);
        this.owner = evdarixMediaProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildMediaList(null, this);
    }
}
