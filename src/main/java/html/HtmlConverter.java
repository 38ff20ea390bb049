package html;

import android.text.Html;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** AndroidX's HtmlCompat.fromHtml under the name its callers use. */
public final class HtmlConverter {
    private HtmlConverter() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return HtmlCompat.fromHtml(source, flags, imageGetter, tagHandler);
    }
}
