/*
 * Holds the suspended state of loadPodcasts on a PodcastMediaService, keeping the response, the
 * item list and the resume point; resuming records the result and re-enters loadPodcasts with
 * null, 0 and this object.
 */
package app.media.delivery;

import coroutine.Continuation;
import coroutine.impl.ContinuationBase;

import com.tornetec.android.firebase.podcast.response.PodcastResponse;

import java.util.ArrayList;

public final class PodcastContinuation extends ContinuationBase {
    public PodcastMediaService receiver;
    public PodcastResponse response;
    public ArrayList items;
    public Object result;
    public int label;
    public final PodcastMediaService owner;

    public PodcastContinuation(PodcastMediaService podcastMediaService, Continuation continuation) {
        super(continuation);
        this.owner = podcastMediaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the resume point held in the lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPodcasts(null, 0, this);
    }
}
