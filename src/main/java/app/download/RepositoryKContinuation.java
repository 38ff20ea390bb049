/*
 * Coroutine frame for MediaDownloader.finishDownload, with a MediaDownloader and a MediaItem in
 * L$0 and L$1. invokeSuspend records the resumed value, sets the sign bit of label and re-enters
 * finishDownload with this frame.
 */
package app.download;

import app.episode.MediaItem;
import coroutine.Continuation;
import eh.ContinuationImpl;

public final class RepositoryKContinuation extends ContinuationImpl {
    public MediaDownloader L$0;
    public MediaItem L$1;
    public int label;
    public final MediaDownloader owner;
    public Object result;

    public RepositoryKContinuation(MediaDownloader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.finishDownload(null, this);
    }
}
