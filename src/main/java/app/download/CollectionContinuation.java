/*
 * Keeps the state of a suspended removeExpiredMedia call on MediaExpirationManager, holding a
 * Collection and an Iterator between steps. invokeSuspend stores the delivered result, sets the
 * sign bit of segmentIndex (1 becomes -2147483647) and calls removeExpiredMedia again.
 */
package app.download;

import coroutine.Continuation;

import java.util.Collection;
import java.util.Iterator;

import suspend.BaseContinuation;

public final class CollectionContinuation extends BaseContinuation {
    public MediaExpirationManager label;
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public int segmentIndex;
    public final MediaExpirationManager this$0;

    public CollectionContinuation(MediaExpirationManager mediaExpirationManager, Continuation continuation) {
        super(continuation);
        this.this$0 = mediaExpirationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segmentIndex |= Integer.MIN_VALUE;
        return this.this$0.removeExpiredMedia(this);
    }
}
