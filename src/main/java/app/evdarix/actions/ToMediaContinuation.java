/*
 * Holds a list of items, a page counter, a provider reference, an IssueDescriptor request, the
 * last resumed value and a state word for toMedia. invokeSuspend saves the value, sets the sign
 * bit of state, and calls toMedia with null and itself.
 */
package app.evdarix.actions;

import app.evdarix.model.IssueDescriptor;

import java.util.ArrayList;

public final class ToMediaContinuation extends eh.c_2 {
    public ArrayList items;
    public int page;
    public EvdarixMediaProvider repository;
    public IssueDescriptor request;
    public Object result;
    public int state;
    public final EvdarixMediaProvider owner;

    public ToMediaContinuation(EvdarixMediaProvider evdarixMediaProvider, ch.d_2 continuation) {
        super(continuation);
        this.owner = evdarixMediaProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.toMedia(null, this);
    }
}
