/*
 * Holds the suspended state of loadMedia on a PodcastMediaService: the fields keep its locals and
 * resume point between suspensions, and resuming stores the delivered result and calls loadMedia
 * again with this object.
 */
package app.media.delivery;

import coroutine.Continuation;
import coroutine.impl.ContinuationBase;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LoadContinuation extends ContinuationBase {
    public PodcastMediaService receiver;
    public List list;
    public Collection destination;
    public Iterator iterator;
    public Collection source;
    public Object result;
    public int label;
    public final PodcastMediaService owner;

    public LoadContinuation(PodcastMediaService podcastMediaService, Continuation continuation) {
        super(continuation);
        this.owner = podcastMediaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMedia(null, this);
    }
}
