package app.home.listeners;

import android.app.Activity;
import android.content.Intent;

import app.episode.MediaItem;
import app.episode.Rubric;
import app.function.TernaryAction;
import app.media.AbstractMediaListFragment;
import app.pdf.CachedPdfModel;
import com.evdarix.onereader.repository.BaseListener;
import com.tornetec.android.afpress.ui.media.detail.podcast.PodcastDetailActivity;
import com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity;
import com.tornetec.android.afpress.ui.media.detail.video.VideoDetailActivity;

import kotlin.Unit;

/**
 * Click and load callbacks chosen by kind. Kinds 1 to 4 are the media lists' clicks (magazines,
 * newspapers, podcasts, videos; media, rubric, view), handed to the list fragment's onMediaClick.
 * Kind 5 is a tapped media of the home screen or the search results (media, view): it opens the
 * media's detail screen from the target activity. Kind 6 is a reader page loaded (file name, page
 * index), handed to the reader's listener as a CachedPdfModel.
 */
public final class MediaClickHandler implements jh.c_2, TernaryAction {
    public final Object target;
    public final int kind;

    public MediaClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 5) {
            openMedia((Activity) target, (MediaItem) first);
            return Unit.INSTANCE;
        }
        ((BaseListener) target).onSuccessListener(new CachedPdfModel((String) first, ((Number) second).intValue()));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object media, Object rubric, Object view) {
        ((AbstractMediaListFragment<?>) target).getOnMediaClick().invoke((MediaItem) media, (Rubric) rubric);
        return Unit.INSTANCE;
    }

    /** Opens the detail screen of the media's type with its id under "mediaID". */
    public static void openMedia(Activity activity, MediaItem media) {
        Class<?> screen;
        // The type's ordinal picks the screen: 0 podcast, 1 and 2 press, 4 video.
        switch (media.getType().ordinal()) {
            case 0:
                screen = PodcastDetailActivity.class;
                break;
            case 1:
            case 2:
                screen = PressDetailActivity.class;
                break;
            case 4:
                screen = VideoDetailActivity.class;
                break;
            default:
                throw new IllegalArgumentException("invalid media");
        }
        activity.startActivity(new Intent(activity, screen).putExtra("mediaID", media.getId()));
    }
}
