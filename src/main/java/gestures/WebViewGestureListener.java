package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.ValueCallback;

import com.evdarix.onereader.feature.base.view.OrWebView;

import callbacks2.ScriptResultCallback;

/**
 * Taps on an OrWebView: the page is asked for the name of the element under the finger (in page
 * units, through the view's ratios), and ScriptResultCallback kind 2 tells the view's listener of
 * a tap that is not on an image. The touch is left to the web view.
 */
public final class WebViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final OrWebView view;

    public WebViewGestureListener(OrWebView view) {
        this.view = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        final ScriptResultCallback callback = new ScriptResultCallback(view, 2);
        String script = "(function(){var e=document.elementFromPoint(" + (e.getX() * view.z) + ","
                + (e.getY() * view.A) + ");return e?e.nodeName:'';})()";
        // The page answers in JSON: the quotes around the name are dropped.
        view.evaluateJavascript(script, (ValueCallback<String>) value ->
                callback.onReceiveValue(value == null ? "" : value.replace("\"", "")));
        return false;
    }
}
