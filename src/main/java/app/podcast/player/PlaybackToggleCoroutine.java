/*
 * One suspend lambda class serves three click actions, chosen by kind. Kind 0 toggles playback
 * from the current playback state, 1 skips to the next track, and any other value skips to the
 * previous one. invoke ignores the scope and view and passes only the continuation on.
 * runWithContinuation builds a new instance and runs its body at once. No branch suspends, so each
 * call returns Unit.
 */
package app.podcast.player;

import android.support.v4.media.session.r_2;
import android.view.View;

import async.ClickScope;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

import coroutine.Continuation;

import app.function.TernaryAction;

import lang.Unit;

import suspend.SuspendLambda;

import app.mlkit.logging.CoroutineResult;

public final class PlaybackToggleCoroutine extends SuspendLambda implements TernaryAction {
    /**
     * Selects the action; values other than 0 and 1 act like 2.
     */
    public final int kind;
    public final PodcastPlayerActivity podcastPlayerActivity;

    public PlaybackToggleCoroutine(PodcastPlayerActivity podcastPlayerActivity, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.podcastPlayerActivity = podcastPlayerActivity;
    }

    public final Object runWithContinuation(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PodcastPlayerActivity podcastPlayerActivity = this.podcastPlayerActivity;
        // The new instance keeps this kind, except that any value above 1 becomes 2, which
        // invokeSuspend treats the same way.
        switch (i) {
            case 0:
                // Its return value is dropped; the body never suspends, so Unit is returned
                // directly.
                new PlaybackToggleCoroutine(podcastPlayerActivity, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new PlaybackToggleCoroutine(podcastPlayerActivity, continuation, 1).invokeSuspend(unit);
                return unit;
            default:
                new PlaybackToggleCoroutine(podcastPlayerActivity, continuation, 2).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // app.function.TernaryAction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ClickScope clickScope = (ClickScope) obj;
        // Cast but never used; an argument of the wrong type still fails here with a
        // ClassCastException.
        View view = (View) obj2;
        return runWithContinuation((Continuation) obj3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PodcastPlayerActivity podcastPlayerActivity = this.podcastPlayerActivity;
        switch (i) {
            case 0:
                // Each branch rethrows a failed resume value before touching the activity.
                CoroutineResult.throwOnFailure(obj);
                // State and transport controls are fetched fresh on every click, so the choice
                // follows the state at that moment.
                int playbackState = r_2.a(podcastPlayerActivity).c().getState();
                android.support.v4.media.session.m_2 transportControls = r_2.a(podcastPlayerActivity).d();
                // 3 is the playing state: pause while playing, otherwise play
                if (playbackState == 3) {
                    transportControls.a();
                } else {
                    transportControls.b();
                }
                return unit;
            case 1:
                CoroutineResult.throwOnFailure(obj);
                podcastPlayerActivity.skipToNextTrack();
                return unit;
            default:
                CoroutineResult.throwOnFailure(obj);
                podcastPlayerActivity.skipToPreviousTrack();
                return unit;
        }
    }
}
