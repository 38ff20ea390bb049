package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evdarix.onereader.repository.BaseListener;
import com.tornetec.android.afpress.ui.media.detail.podcast.PodcastDetailActivity;
import com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity;
import com.tornetec.android.afpress.ui.media.detail.video.VideoDetailActivity;

import app.episode.MediaItem;
import app.episode.Rubric;
import app.function.TernaryAction;
import app.media.AbstractMediaListFragment;

import kotlin.Unit;

import yj.ActivityLauncher;

/**
 * Click callbacks chosen by kind. Kinds 1 to 4 are the magazine, newspaper, podcast and video
 * lists' media clicks (media, rubric, view), handed to the list fragment. Kind 5 is a search
 * result click (media, view): its detail screen opens from the search activity. Kind 6 is a
 * reader page loaded (file name, page index), handed to the reader's listener.
 */
public final class MediaClickHandler implements TernaryAction, jh.c_2 {
    public final Object target;
    public final int kind;

    public MediaClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object media, Object rubric, Object view) {
        ((AbstractMediaListFragment) target).getOnMediaClick().invoke((MediaItem) media, (Rubric) rubric);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 6) {
            ((BaseListener) target).onSuccessListener(first);
        } else {
            openMedia((Activity) target, (MediaItem) first);
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the detail screen of the media's type with its id under "mediaID": podcasts, press
     * (newspapers and magazines) and videos; any other type is no media of a detail screen.
     */
    public static void openMedia(Activity parent, MediaItem media) {
        Class screen;
        switch (media.getType()) {
            case PODCAST:
                screen = PodcastDetailActivity.class;
                break;
            case NEWSPAPER:
            case MAGAZINE:
                screen = PressDetailActivity.class;
                break;
            case VIDEO:
                screen = VideoDetailActivity.class;
                break;
            default:
                throw new IllegalArgumentException("invalid media");
        }
        Intent intent = new Intent(parent, screen);
        intent.putExtra("mediaID", media.getId());
        ActivityLauncher.launch(parent, intent);
    }
}
