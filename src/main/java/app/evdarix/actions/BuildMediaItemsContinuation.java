/*
 * Holds two collections, an iterator, a provider reference, the last resumed value and a state
 * word for EvdarixMediaProvider.buildMediaItems. invokeSuspend saves the value it receives, sets
 * the sign bit of state, and re-enters buildMediaItems with false, four nulls and this object.
 */
package app.evdarix.actions;

import java.util.Collection;
import java.util.Iterator;

public final class BuildMediaItemsContinuation extends eh.c_2 {
    public Collection collection;
    public Collection items;
    public Iterator iterator;
    public EvdarixMediaProvider repository;
    public Object result;
    public int state;
    public final EvdarixMediaProvider owner;

    public BuildMediaItemsContinuation(EvdarixMediaProvider evdarixMediaProvider, ch.d_2 continuation) {
        super(continuation);
        this.owner = evdarixMediaProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildMediaItems(false, null, null, null, null, this);
    }
}
