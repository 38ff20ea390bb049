/*
 * Keeps the state of a suspended MediaDownloader.downloadMedia call, holding a Closeable and a
 * MediaItem between steps. invokeSuspend stores the delivered result, sets the sign bit of
 * segmentIndex and calls the static downloadMedia again with the owning downloader and this
 * object.
 */
package app.download;

import coroutine.Continuation;

import java.io.Closeable;

import app.episode.MediaItem;

import suspend.BaseContinuation;

public final class ClosingContinuation extends BaseContinuation {
    public MediaDownloader label;
    public MediaItem L$1;
    public Closeable L$0;
    public Object result;
    public int segmentIndex;
    public final MediaDownloader this$0;

    public ClosingContinuation(MediaDownloader mediaDownloader, Continuation continuation) {
        super(continuation);
        this.this$0 = mediaDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segmentIndex |= Integer.MIN_VALUE;
        return MediaDownloader.downloadMedia(this.this$0, null, null, this);
    }
}
