/*
 * Coroutine frame for the static MediaDownloader.isNotDownloaded. invokeSuspend records the
 * resumed value, sets the sign bit of label and re-enters isNotDownloaded with owner, a null
 * argument and this frame.
 */
package app.download;

import coroutine.Continuation;
import eh.ContinuationImpl;

public final class RepositoryGContinuation extends ContinuationImpl {
    public int label;
    public final MediaDownloader owner;
    public Object result;

    public RepositoryGContinuation(MediaDownloader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return MediaDownloader.isNotDownloaded(owner, null, this);
    }
}
