/*
 * Abstract binding base for a screen with a WebView, a toolbar and a DraweeRelativeLayout; the
 * constructor stores the three views and passes 0 and the root to its parent.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.tornetec.android.core.helper.fresco.DraweeRelativeLayout;

public abstract class WebViewBinding extends androidx.databinding.i_2 {
   public final DraweeRelativeLayout imageLayout;
   public final Toolbar toolbar;
   public final WebView webView;

   /**
    * The parameter order (webView, imageLayout, toolbar) differs from the field order, so callers
    * must follow this signature.
    */
   public WebViewBinding(Object bindingComponent, View root, WebView webView, DraweeRelativeLayout imageLayout, Toolbar toolbar) {
      super(0, root, bindingComponent);
      this.imageLayout = imageLayout;
      this.toolbar = toolbar;
      this.webView = webView;
   }
}
