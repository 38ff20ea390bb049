/*
 * Coroutine frame for MediaDownloader.syncMedias, with a MediaDownloader in L$0. invokeSuspend
 * records the resumed value, sets the sign bit of label and re-enters syncMedias with this frame.
 */
package app.download;

import coroutine.Continuation;
import eh.ContinuationImpl;

public final class RepositorySContinuation extends ContinuationImpl {
    public MediaDownloader L$0;
    public int label;
    public final MediaDownloader owner;
    public Object result;

    public RepositorySContinuation(MediaDownloader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.syncMedias(this);
    }
}
