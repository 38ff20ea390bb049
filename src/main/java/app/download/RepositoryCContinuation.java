/*
 * Coroutine frame for the static MediaDownloader.fetchTicketId, with an Episode in L$0.
 * invokeSuspend records the resumed value, sets the sign bit of label and calls fetchTicketId
 * again with owner and this frame.
 */
package app.download;

import app.episode.Episode;
import coroutine.Continuation;
import eh.ContinuationImpl;

public final class RepositoryCContinuation extends ContinuationImpl {
    public Episode L$0;
    public int label;
    public final MediaDownloader owner;
    public Object result;

    public RepositoryCContinuation(MediaDownloader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return MediaDownloader.fetchTicketId(owner, false, null, this);
    }
}
