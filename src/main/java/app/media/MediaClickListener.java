/*
 * Adapts a media click, given as a MediaItem and the clicked View, to the rubric row that owns it.
 * MediaItemViewHolder.bind sets mode 0 as the adapter's click listener and mode 1 as its
 * long-click listener. Mode 0 forwards media, rubric and view to holder.onMediaClick when that
 * action is set. Mode 1 checks its arguments and holder for null and has no other effect.
 */
package app.media;

import android.view.View;

import app.episode.MediaItem;
import app.episode.Rubric;
import app.function.TernaryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaClickListener extends Lambda implements Function2 {
    public final int mode;
    public final ArticleNativeBaseHolder holder;
    public final Rubric rubric;

    public MediaClickListener(ArticleNativeBaseHolder holder, Rubric rubric, int mode) {
        super(2);
        this.mode = mode;
        this.holder = holder;
        this.rubric = rubric;
    }

    public final void onMediaViewClicked(MediaItem media, View view) {
        int mode = this.mode;
        ArticleNativeBaseHolder holder = this.holder;
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(media, "media");
                    Intrinsics.checkNotNullParameter(view, "view");
                    TernaryAction onMediaClick = holder.onMediaClick;
                    // onMediaClick may be unset, and then the click is dropped without error.
                    if (onMediaClick != null) {
                        onMediaClick.invoke(media, rubric, view);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(media, "media");
                    Intrinsics.checkNotNullParameter(view, "view");
                    holder.getClass();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                onMediaViewClicked((MediaItem) obj, (View) obj2);
                return unit;
            default:
                onMediaViewClicked((MediaItem) obj, (View) obj2);
                return unit;
        }
    }
}
