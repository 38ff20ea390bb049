/*
 * Base description of what the search results area shows when there is nothing to list. It holds
 * an icon, a title and an optional description as resource ids, plus an error flag. getTitle
 * resolves the title from a Context, and subclasses may override it to format the text.
 */
package search;

import android.content.Context;

import app.mlkit.logging.l8_2;

public abstract class SearchEmptyState {

    public final int iconRes;
    public final int titleRes;
    public final Integer descriptionRes;
    public final boolean isError;

    public SearchEmptyState(int iconRes,
                            int titleRes,
                            Integer descriptionRes,
                            boolean isError) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.isError = isError;
    }

    public String getTitle(Context context) {
        String string = context.getString(this.titleRes);
        l8_2.j(string, "context.getString(title)");
        return string;
    }

    // A set bit 4 in flags leaves the description out.
    public SearchEmptyState(int titleRes, Integer descriptionRes, int flags) {
        // Builds a non-error state with a fixed icon. For example, flags 12 has bit 4 set (12 & 4
        // = 4), so the description becomes null. Flags 8 leaves bit 4 clear (8 & 4 = 0), so the
        // description is kept.
        this(2131165399, titleRes, (flags & 4) != 0 ? (Integer) null : descriptionRes, false);
    }
}
