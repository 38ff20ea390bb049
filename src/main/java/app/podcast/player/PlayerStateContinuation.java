/*
 * Holds the saved state of PodcastPlayerViewModel.loadPodcast between suspensions and re-enters
 * that method when resumed.
 */
package app.podcast.player;

import coroutine.Continuation;

import app.episode.Podcast;

import suspend.ContinuationImpl;

public final class PlayerStateContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final PodcastPlayerViewModel owner;
    public Object result;
    public Podcast L$1;

    public PlayerStateContinuation(PodcastPlayerViewModel podcastPlayerViewModel, Continuation continuation) {
        super(continuation);
        this.owner = podcastPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and leaves the lower bits of label as they were;
        // loadPodcast gets this object back with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPodcast(null, this);
    }
}
