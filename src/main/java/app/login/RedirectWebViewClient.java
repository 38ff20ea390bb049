/*
 * WebViewClient that catches navigations to a redirect URI and hands the "code" query parameter to
 * a callback. Both shouldOverrideUrlLoading overloads, the request-based one and the String one,
 * lead into isRedirect. Its result tells the WebView whether the app handled the URL, in which
 * case the WebView does not load it.
 */
package app.login;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.function.UnaryAction;
import app.handlers.ActionHandler;
import app.text.StringSplitter;

import app.mlkit.logging.l8_2;

public final class RedirectWebViewClient extends WebViewClient {
    public final Uri redirectUri;
    public final UnaryAction callback;

    public RedirectWebViewClient(Uri redirectUri, ActionHandler callback) {
        l8_2.k(redirectUri, "redirectUri");
        this.redirectUri = redirectUri;
        this.callback = callback;
    }

    /**
     * Passes the "code" query parameter of a redirect URL to the callback.
     *
     * @return the callback's result, or false if the URL is not a redirect or has no code
     */
    public final boolean isRedirect(Uri url) {
        if (l8_2.d(url.getScheme(), this.redirectUri.getScheme()) && l8_2.d(url.getHost(), this.redirectUri.getHost())) {
            boolean matches;
            // A different path still counts when StringSplitter.matches accepts it against
            // "user-terminated"; a null path never counts.
            if (!l8_2.d(url.getPath(), this.redirectUri.getPath())) {
                String path = url.getPath();
                matches = path != null && StringSplitter.matches(path, "user-terminated", false);
                if (!matches) {
                    return false;
                }
            }

            String queryParam = url.getQueryParameter("code");
            matches = queryParam == null || queryParam.length() == 0;
            if (matches) {
                return false;
            }
            // The callback's result is unboxed as a Boolean, so it must return a non-null Boolean.
            matches = (Boolean) this.callback.invoke(queryParam);
            return matches;
        }

        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                return this.isRedirect(url);
            }
        }

        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = false;
        if (url != null) {
            Uri uri = Uri.parse(url);
            l8_2.j(uri, "parse(it)");
            result = this.isRedirect(uri);
        }

        return result;
    }
}
