/*
 * Runs when a WebView finishes loading a page, and kind fixes what the owner is: for kind 0 an
 * OrWebView whose a, c and static b steps run before the default handling, and otherwise an
 * HtmlFragment whose toolbar title is set to the loaded page's title after the default handling.
 */
package callbacks2;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.evdarix.onereader.feature.base.view.OrWebView;

import app.messaging.ArticleSeparatorBinding;
import app.databinding.OrHtmlFragmentBinding;

import app.mlkit.logging.Intrinsics;

import htmlview.HtmlFragment;

import app.summary.SummaryToolbarBinding;

public final class OrWebViewClient extends WebViewClient {

    /** 0 finishes setting up an OrWebView, any other value shows the page title. */
    public final int kind;

    /**
     * onPageFinished casts this to the type its kind needs, so an owner that does not match its
     * kind fails with ClassCastException.
     */
    public final LifecycleOwner owner;

    public OrWebViewClient(LifecycleOwner lifecycleOwner, int kind) {
        super();
        this.kind = kind;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        int kind = this.kind;
        LifecycleOwner owner = this.owner;
        switch (kind) {
            case 0:
                {
                    OrWebView webView = (OrWebView) owner;
                    webView.a();
                    webView.c();
                    OrWebView.b(webView);
                    super.onPageFinished(view, url);
                    return;
                }
            default:
                {
                    super.onPageFinished(view, url);
                    OrHtmlFragmentBinding binding = ((HtmlFragment) owner).binding;
                    Intrinsics.checkNotNull(binding);
                    // The title comes from the WebView passed in, and a null view sets a null
                    // title.
                    binding.toolbar.title.setText(view != null ? view.getTitle() : null);
                    return;
                }
        }
    }
}
