package l0;

import android.text.Html;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** AndroidX's HtmlCompat under its minified name. */
public final class d_2 {
    private d_2() {
    }

    /** fromHtml. */
    public static Spanned b(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return HtmlCompat.fromHtml(source, flags, imageGetter, tagHandler);
    }
}
