package callbacks;

import android.webkit.ValueCallback;

import com.evdarix.onereader.feature.base.view.OrWebView;

import callbacks2.ScriptResultCallback;

/**
 * Runnables posted to views, by kind. Kind 8 (posted by an OrWebView once its page is loaded) asks
 * the page for its inner width and height; the answers set the view's page-to-view ratios.
 */
public final class InnerSizeRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public InnerSizeRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                OrWebView view = (OrWebView) target;
                view.evaluateJavascript("window.innerWidth", (ValueCallback) new ScriptResultCallback(view, 1));
                view.evaluateJavascript("window.innerHeight", (ValueCallback) new ScriptResultCallback(view, 0));
            }
        }
    }
}
