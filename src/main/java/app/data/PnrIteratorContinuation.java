/*
 * Keeps the state of a suspended refreshPnrs call on AppRepository, including the Iterator it
 * holds between steps. invokeSuspend stores the delivered result, sets the sign bit of
 * segmentIndex and calls refreshPnrs again with this object.
 */
package app.data;

import coroutine.Continuation;

import java.util.Iterator;

import suspend.BaseContinuation;

public final class PnrIteratorContinuation extends BaseContinuation {
    public AppRepository label;
    public Iterator iterator;
    public Object result;
    public int segmentIndex;
    public final AppRepository this$0;

    public PnrIteratorContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segmentIndex |= Integer.MIN_VALUE;
        return this.this$0.refreshPnrs(this);
    }
}
