package app.home.listeners;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.FormBindingBase;
import app.ui4.BindingActivity;

import com.tornetec.android.afpress.ui.login.LoginActivity;

import kh.r_2;

import n0.a1_2;
import n0.d2_2;
import n0.y_2;

import app.mlkit.logging.l8_2;

/**
 * The login screen's window-insets callback: primary is the LoginActivity and secondary the r_2
 * flag. (Its other merged callback, a response-body copy of an HTTP library, is left out.)
 */
public final class WindowInsetsHandler implements y_2, fa.c_2 {
   public final Object primary;
   public final Object secondary;
   public final int kind;

   public WindowInsetsHandler(int type, Object first, Object second) {
      this.kind = type;
      this.primary = first;
      this.secondary = second;
   }

   @Override
   public final d2_2 j(View view, d2_2 insets) {
      BindingActivity activity = (LoginActivity)this.primary;
      r_2 isSet = (r_2)this.secondary;
      int index = LoginActivity.CLASS_INIT;
      l8_2.k(activity, "this$0");
      l8_2.k(isSet, "$isSet");
      l8_2.k(view, "<anonymous parameter 0>");
      View header = ((FormBindingBase)activity.getBinding()).header;
      ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
      boolean isMarginParams = layoutParams instanceof ViewGroup.MarginLayoutParams;
      ViewGroup.MarginLayoutParams params = null;
      ViewGroup.MarginLayoutParams marginParams;
      if(isMarginParams) {
         marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
      } else {
         marginParams = null;
      }

      if(marginParams != null) {
         // Only the first insets pass applies the top inset as margin
         marginParams.topMargin = !isSet.s ? insets.d() : marginParams.topMargin;
         params = marginParams;
      }

      header.setLayoutParams(params);
      // The flag is set after the first pass, so every later pass keeps the top margin as it is.
      isSet.s = true;
      FormBindingBase binding = (FormBindingBase)activity.getBinding();
      d2_2 adjusted = insets.f(insets.b(), insets.d(), insets.c(), insets.a());
      // The adjusted insets are applied to the content view, and that result is returned.
      return a1_2.h(binding.rootLayout, adjusted);
   }
}
