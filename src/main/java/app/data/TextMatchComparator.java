/*
 * Provides two orderings in one Comparator, selected by mode. Mode 0 ranks media items by whether
 * their search text, taken with the repository's Application, starts with a given text. Any other
 * mode chains two comparators. The two Object fields hold the repository and the text in mode 0,
 * and the primary and fallback comparators otherwise.
 */
package app.data;

import android.app.Application;

import helpers.KotlinIntrinsics;

import app.episode.MediaItem;

import java.util.Comparator;

import text.StringSplitter;

public final class TextMatchComparator implements Comparator {
    public final int mode;
    public final Object second;
    public final Object this_then;

    public TextMatchComparator(int mode, Object first, Object second) {
        this.mode = mode;
        this.this_then = first;
        this.second = second;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.mode;
        Object obj3 = this.this_then;
        Object obj4 = this.second;
        switch (i) {
            case 0: {
                // Items whose name starts with the text come first
                MediaRepository mediaRepository = (MediaRepository) obj3;
                String str = (String) obj4;
                MediaItem mediaItem = (MediaItem) obj;
                MediaItem mediaItem2 = (MediaItem) obj2;
                KotlinIntrinsics.checkNotNullParameter(mediaRepository, "this$0");
                KotlinIntrinsics.checkNotNullParameter(str, "$text");
                Application application = mediaRepository.application;
                String name = mediaItem.getSearchText(application);
                String name2 = mediaItem2.getSearchText(application);
                int i2 = 0;
                // Returns 0 when both names or neither name starts with the text. For example,
                // with text "ne", "news" against "anne" gives -1, "anne" against "news" gives 1,
                // and "news" against "next" gives 0.
                if (!StringSplitter.startsWith(name, str, false) || !StringSplitter.startsWith(name2, str, false)) {
                    if (StringSplitter.startsWith(name, str, false)) {
                        i2 = -1;
                    } else if (StringSplitter.startsWith(name2, str, false)) {
                        i2 = 1;
                    }
                }
                return i2;
            }
            default: {
                // Falls back to the second comparator when the first one ties
                Comparator comparator = (Comparator) obj3;
                Comparator comparator2 = (Comparator) obj4;
                KotlinIntrinsics.checkNotNullParameter(comparator, "$this_then");
                KotlinIntrinsics.checkNotNullParameter(comparator2, "$comparator");
                int i2 = comparator.compare(obj, obj2);
                // A nonzero result from the first comparator is returned unchanged. If the first
                // gives 0 and the second gives -3, the result is -3.
                return i2 == 0 ? comparator2.compare(obj, obj2) : i2;
            }
        }
    }
}
