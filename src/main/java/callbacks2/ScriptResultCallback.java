/*
 * Handles values delivered to a ValueCallback, and kind picks both the target's type and the
 * handling. Kinds 0 and 1 parse an integer string and store it divided by the OrWebView's measured
 * height or width, and kind 0 then injects a style rule. Kind 2 calls the view's nav toggle
 * listener for nodes other than img and div. Any other kind ignores the value and loads the login
 * activity's URL.
 */
package callbacks2;

import android.content.res.TypedArray;
import android.webkit.ValueCallback;

import com.tornetec.android.afpress.ui.login.LoginUBCActivity;
import com.evdarix.onereader.feature.base.view.OrWebView;

import app.mlkit.logging.Intrinsics;

import app.databinding.WebViewBinding;

import app.function.UnaryAction;

import app.login.ApiConfigViewModel;

import text.StringSplitter;

public final class ScriptResultCallback implements ValueCallback {

    /** Selects which result this callback handles. */
    public final int kind;
    /**
     * An OrWebView for kinds 0 to 2 and a LoginUBCActivity for any other kind; a target of the
     * wrong type fails at the cast.
     */
    public final Object target;

    public ScriptResultCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    OrWebView view = (OrWebView) target;
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    // Integer.parseInt rejects anything but a plain integer string, such as "12.5"
                    // or "null", with NumberFormatException. The division is done in float, so a
                    // result of "2000" with a measured height of 1000 makes A 2.0.
                    view.A = (float) Integer.parseInt(value) / view.getMeasuredHeight();
                    // The (int) cast applies only to the dimension, and the product with A is a
                    // float: a 56.0 action bar height with A of 2.0 gives "padding-top:112.0px".
                    TypedArray array = view.getContext().getTheme()
                            .obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
                    Intrinsics.checkNotNullExpressionValue(array, "context.theme.obtainStyl\u2026id.R.attr.actionBarSize))");
                    // Pads the page header by the action bar height in page units.
                    String css = "header{padding-top:" + (int) array.getDimension(0, 0.0F) * view.A + "px !important;};";
                    // Recycling hands the TypedArray back, so the dimension has to be read into
                    // css before this call.
                    array.recycle();
                    // The rule sits inside single quotes in the script, which holds because css
                    // contains none; the null callback means no result comes back.
                    view.evaluateJavascript("var style = document.createElement('style'); style.innerHTML = '" + css
                            + "'; document.head.appendChild(style);", null);
                    return;
                }
            case 1:
                {
                    OrWebView view = (OrWebView) target;
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    view.z = (float) Integer.parseInt(value) / view.getMeasuredWidth();
                    return;
                }
            case 2:
                {
                    OrWebView view = (OrWebView) target;
                    String nodeName = (String) obj;
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    Intrinsics.checkNotNullExpressionValue(nodeName, "nodeName");
                    // Node names img and div are excluded; for any other name the listener, if
                    // set, is called with null.
                    if (!StringSplitter.textEquals(nodeName, "img", true) && !StringSplitter.textEquals(nodeName, "div", true)) {
                        UnaryAction listener = view.onToggleNavListener;
                        if (listener != null) {
                            listener.invoke(null);
                        }
                    }
                    return;
                }
            default:
                {
                    LoginUBCActivity activity = (LoginUBCActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    WebViewBinding binding = (WebViewBinding) activity.getBinding();
                    // The delivered value is not read here; the URL comes from the activity's view
                    // model.
                    String url = ((ApiConfigViewModel) activity.apiConfigViewModel.getValue()).loginUrl;
                    binding.webView.loadUrl(url);
                    return;
                }
        }
    }
}
