/*
 * Lists locales for the language picker. It passes DefinitionFactory.SAME_LOCALE to the base
 * adapter and sets the base adapter's multiSelection value to true. selectedLanguage is backed by
 * service locator provider 7, and each LanguageViewHolder created here reads it to mark saved
 * languages. Each row is inflated for its view type and wrapped in a kind 0 LanguageViewHolder.
 */
package account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageBinding;
import app.di.DefinitionFactory;
import app.handlers.ServiceLocatorProvider;
import app.restore.SongsAdapter;

import com.tornetec.android.afpress.R;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.t4_2;

public final class LanguagesAdapter extends SongsAdapter implements fl.c_2 {
   public final yg.k_2 selectedLanguage;

   public LanguagesAdapter(LifecycleOwner lifecycleOwner) {
      super(lifecycleOwner, DefinitionFactory.SAME_LOCALE);
      l8_2.k(lifecycleOwner, "lifecycleOwner");
      nl.a_2 scope = t4_2.f().b;
      ServiceLocatorProvider provider = new ServiceLocatorProvider(scope, 7);
      this.selectedLanguage = new yg.k_2(provider);
      this.multiSelection().l(true);
   }

   @Override
   public final int getLayoutId() {
      return R.layout.item_language;
   }

   @Override
   public final fl.a_2 getKoin() {
      return t4_2.f();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      l8_2.k(parent, "parent");
      // The binding is cast to LanguageBinding, so viewType must lead to the item_language
      // binding. A binding for any other layout fails with a ClassCastException.
      ViewDataBinding binding = c_2.c(LayoutInflater.from(parent.getContext()), viewType, parent);
      l8_2.j(binding, "inflate(LayoutInflater.f\u2026 viewType, parent, false)");
      return new LanguageViewHolder(this, (LanguageBinding)binding);
   }
}
