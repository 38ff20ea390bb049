/*
 * Serves as one three-argument callback whose behaviour is fixed by kind. Kind 0 opens a detail
 * screen chosen by media type. Kind 1 passes the media and rubric to a list fragment's media-click
 * callback. Any other kind takes a queue of pending page listeners, a file name and a 1-based page
 * number, resolves the name against a page loader's known names, and then calls and removes each
 * listener.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.episode.MediaItem;
import app.episode.Rubric;
import app.function.TernaryAction;
import app.media.AbstractMediaListFragment;
import app.mlkit.logging.Intrinsics;
import app.pdf.ListenerBlock;
import app.ui4.BindingActivity;

import com.tornetec.android.afpress.ui.kiosk.KioskFragment;
import com.tornetec.android.afpress.ui.media.detail.podcast.PodcastDetailActivity;
import com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity;
import com.tornetec.android.afpress.ui.media.detail.video.VideoDetailActivity;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import kh.Lazy;

import reader.loader.MapPageLoader;

import yg.RectHighlight;
import yg.Unit;

import yj.ActivityLauncher;

import h9.BundleUtils;

public final class MediaClickHandler extends Lazy implements TernaryAction {

    /**
     * Also decides the type target is cast to: KioskFragment for 0, AbstractMediaListFragment for
     * 1, and MapPageLoader for any other kind.
     */
    public final int kind;
    public final Object target;

    public MediaClickHandler(final Object target, final int kind) {
        // Passes 3, the number of arguments invoke takes.
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(final Object a, final Object b, final Object c) {
        switch (kind) {
            case 0: {
                openMedia(
                        (MediaItem) a,
                        (Rubric) b,
                        (View) c
                );
                return Unit.INSTANCE;

            }
            case 1: {
                // Same call as for kind 0; openMedia reads kind again to choose its path.
                openMedia(
                        (MediaItem) a,
                        (Rubric) b,
                        (View) c
                );
                return Unit.INSTANCE;
            }
            default: {
                // Notifies every pending listener with the matching known file name, if any
                final ConcurrentLinkedQueue<ListenerBlock> listenerBlockQueue;
                final String mediaName;
                final Integer pageNumber;

                listenerBlockQueue = (ConcurrentLinkedQueue<ListenerBlock>) a;
                mediaName = (String) b;
                pageNumber = (Integer) c;

                // Fails on a null queue, name or page before any listener runs. pageNumber must be
                // checked because it is unboxed below.
                Intrinsics.checkNotNullParameter(listenerBlockQueue, "listenerBlockQueue");
                Intrinsics.checkNotNullParameter(mediaName, "filename");
                Intrinsics.checkNotNullParameter(pageNumber, "pageNumber");

                final Iterator<ListenerBlock> iterator = listenerBlockQueue.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "listenerBlockQueue.iterator()");

                final Iterable<String> other = ((MapPageLoader) target).filenameMap.values();
                Intrinsics.checkNotNullExpressionValue(other, "this.filename.values");

                String mediaName2 = null;
                for (Object element : other) {
                    String it = (String) element;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // Compares baseName of both sides. Listeners get the stored form of the first
                    // name whose base matches, or the given name unchanged if none matches.
                    if (Intrinsics.areEqual(
                            MapPageLoader.baseName(it),
                            MapPageLoader.baseName(mediaName)
                    )) {
                        mediaName2 = (String) element;
                        break;
                    }
                }

                while (iterator.hasNext()) {
                    final ListenerBlock listenerBlock = iterator.next();

                    // The page passed on is zero-based: a page number of 3 becomes 2.
                    listenerBlock.onSuccessListener.invoke(
                            mediaName2 != null ? mediaName2 : mediaName,
                            pageNumber - 1
                    );
                    // Each listener fires once and leaves the queue. The queue's iterator is
                    // weakly consistent, so listeners added during the loop may or may not be
                    // reached.
                    iterator.remove();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public final void openMedia(final MediaItem media, final Rubric rubric, final View view) {
        // Any nonzero kind delegates without the view and opens no screen.
        if (kind != 0) {
            ((AbstractMediaListFragment) target).getOnMediaClick().invoke(media, rubric);
            return;
        }

        final BindingActivity parent;
        final Intent bin;
        final KioskFragment fragment;
        final Context context;

        // The media type ordinal selects the detail screen to open
        switch (media.getType().ordinal()) {
            // Ordinal 0 opens the podcast screen, 1 and 2 open the press screen, and 4 opens the
            // video screen. Each screen gets the media id under the key mediaID.
            case 0: {
                fragment = (KioskFragment) target;
                parent = fragment.getBindingActivity();
                context = fragment.getContext();
                // A detached fragment has no context, so no intent is built and null is passed to
                // the launcher.
                bin = context != null ? new Intent(context, PodcastDetailActivity.class) : null;
                if (bin != null) {
                    bin.putExtras(BundleUtils.bundleOf(new RectHighlight("mediaID", media.getId())));
                }
                break;
            }
            case 1:
            case 2: {
                fragment = (KioskFragment) target;
                parent = fragment.getBindingActivity();
                context = fragment.getContext();
                bin = context != null ? new Intent(context, PressDetailActivity.class) : null;
                if (bin != null) {
                    bin.putExtras(BundleUtils.bundleOf(new RectHighlight("mediaID", media.getId())));
                }
                break;
            }
            case 4: {
                fragment = (KioskFragment) target;
                parent = fragment.getBindingActivity();
                context = fragment.getContext();
                bin = context != null ? new Intent(context, VideoDetailActivity.class) : null;
                if (bin != null) {
                    bin.putExtras(BundleUtils.bundleOf(new RectHighlight("mediaID", media.getId())));
                }
                break;
            }
            default: {
                // Ordinal 3 and any unlisted type throw a checked Exception with the message
                // invalid media. sneakyThrow throws by itself; the outer throw only lets the
                // compiler treat the branch as ending.
                throw sneakyThrow(new Exception("invalid media"));
            }
        }

        ActivityLauncher.launch(parent, bin);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
