/*
 * Serves two lists through one holder class, and the constructor used sets kind. Kind 0, built for
 * LanguagesAdapter, binds a Locale and shows the check mark when that locale is among the
 * languages loaded from the adapter's selectedLanguage preferences. Kind 1, built for
 * DebugAdapter, binds a Property and writes its name and description into the description view.
 * For kind 0, showCheck and hideCheck also toggle the binding's check view. Both kinds pass true
 * to the parent method, whatever argument arrives.
 */
package account;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.LanguageBinding;
import app.debug.DebugAdapter;
import app.debugbinding.PropertyItemBinding;
import app.download.LanguagePreferences;
import app.restore.BaseSongViewHolder;
import app.restore.SongsAdapter;
import app.settings.Property;

import java.util.Locale;

import app.mlkit.logging.l8_2;

public final class LanguageViewHolder extends BaseSongViewHolder {
   public final ViewDataBinding binding;
   public final int kind;
   public final SongsAdapter parent;

   public LanguageViewHolder(LanguagesAdapter parent, LanguageBinding binding) {
      super(parent, binding);
      this.kind = 0;
      this.parent = parent;
      this.binding = binding;
   }

   public LanguageViewHolder(DebugAdapter parent, PropertyItemBinding binding) {
      super(parent, binding);
      this.kind = 1;
      this.parent = parent;
      this.binding = binding;
   }

   @Override
   public final void bindItem(Object item) {
      switch (this.kind) {
         case 0:
            Locale locale = (Locale)item;
            super.bindItem(locale);
            // Only the match case is handled: when the locale is absent, bindItem does not call
            // hideCheck itself.
            if (((LanguagePreferences)((LanguagesAdapter)this.parent).selectedLanguage.getValue()).loadLanguages().contains(locale)) {
               this.showCheck(true);
            }
            break;
         default:
            Property property = (Property)item;
            super.bindItem(property);
            TextView description = ((PropertyItemBinding)this.binding).description;
            l8_2.j(description, "binding.description");
            com.facebook.imagepipeline.nativecode.b_2.z(description, xj.n_2.k(property.name + " :"), xj.n_2.k(property.description));
      }

   }

   @Override
   public final void hideCheck(boolean checked) {
      switch (this.kind) {
         case 0:
            super.hideCheck(true);
            View check = ((LanguageBinding)this.binding).check;
            l8_2.j(check, "binding.check");
            // 8 is View.GONE, so the hidden check takes no layout space. The 0 used in showCheck
            // is View.VISIBLE.
            check.setVisibility(8);
            break;
         default:
            super.hideCheck(true);
      }

   }

   @Override
   public final void showCheck(boolean checked) {
      switch (this.kind) {
         case 0:
            super.showCheck(true);
            View check = ((LanguageBinding)this.binding).check;
            l8_2.j(check, "binding.check");
            check.setVisibility(0);
            break;
         default:
            super.showCheck(true);
      }

   }
}
