/*
 * Keeps the saved locals and resume label of a suspended MediaExpirationManager.addMediaExpiration
 * call. When resumed, it stores the result and calls that method again, passing itself as the
 * continuation.
 */
package app.download;

import app.episode.MediaItem;
import coroutine.Continuation;
import suspending.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public MediaItem cursor;
    public Object nextToken;
    public final MediaExpirationManager owner;
    public MediaExpirationManager parent;
    public long request;
    public int label;

    public LoadContinuation(MediaExpirationManager mediaExpirationManager, Continuation continuation) {
        super(continuation);
        this.owner = mediaExpirationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored so that addMediaExpiration can read it when it runs again.
        this.nextToken = obj;
        // marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.addMediaExpiration(null, this);
    }
}
