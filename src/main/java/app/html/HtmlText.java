package app.html;

import android.text.Html;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** AndroidX's HtmlCompat.fromHtml under the name the summary rows use. */
public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return HtmlCompat.fromHtml(source, flags, imageGetter, tagHandler);
    }
}
