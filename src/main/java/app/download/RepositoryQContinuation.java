/*
 * Coroutine frame for MediaDownloader.nextIndex. invokeSuspend records the resumed value, sets the
 * sign bit of label to mark a resumption and re-enters nextIndex with this frame.
 */
package app.download;

import coroutine.Continuation;
import eh.ContinuationImpl;

public final class RepositoryQContinuation extends ContinuationImpl {
    public int label;
    public final MediaDownloader owner;
    public Object result;

    public RepositoryQContinuation(MediaDownloader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.nextIndex(this);
    }
}
