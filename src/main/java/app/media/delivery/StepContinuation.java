package app.media.delivery;

import coroutine.Continuation;
import coroutine.impl.ContinuationBase;

import runtime.ObjectRef;

public final class StepContinuation extends ContinuationBase {
    public Object value;
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public Object result;
    public int label;
    public final PodcastMediaService owner;

    public StepContinuation(PodcastMediaService podcastMediaService, Continuation continuation) {
        super(continuation);
        this.owner = podcastMediaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume; refreshMedia is then re-entered with this frame,
        // which holds the result and the saved references.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshMedia(this);
    }
}
