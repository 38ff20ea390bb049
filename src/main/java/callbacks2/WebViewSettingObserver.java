/*
 * Pushes each observed Double into the web view held in webView. The kind fixed at construction
 * picks which of the view's two multiplier setters receives it, so one instance serves exactly one
 * setting.
 */
package callbacks2;

import androidx.lifecycle.Observer;

import com.evdarix.onereader.feature.base.view.OrWebView;

import app.mlkit.logging.Intrinsics;

public final class WebViewSettingObserver implements Observer {

    /** 0 applies the text size multiplier, any other value the line spacing multiplier. */
    public final int kind;

    public final OrWebView webView;

    public WebViewSettingObserver(OrWebView view, int kind) {
        this.kind = kind;
        this.webView = view;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        OrWebView webView = this.webView;
        switch (kind) {
            case 0:
                {
                    // The cast fails with ClassCastException for a value that is not a Double; a
                    // null passes the cast and is then handed to the not-null check.
                    Double multiplier = (Double) obj;
                    Intrinsics.checkNotNullParameter(webView, "this$0");
                    Intrinsics.checkNotNullExpressionValue(multiplier, "it");
                    webView.setTextSizeMultiplier(multiplier);
                    return;
                }
            default:
                {
                    Double multiplier = (Double) obj;
                    Intrinsics.checkNotNullParameter(webView, "this$0");
                    Intrinsics.checkNotNullExpressionValue(multiplier, "it");
                    webView.setLineSpacingMuliplier(multiplier);
                    return;
                }
        }
    }
}
