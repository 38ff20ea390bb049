package app.text;

import android.content.Context;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** A summary title or subtitle, given as HTML, as styled text. */
public final class HtmlSpans {
    private HtmlSpans() {
    }

    public static Spanned parse(Context context, String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT);
    }
}
