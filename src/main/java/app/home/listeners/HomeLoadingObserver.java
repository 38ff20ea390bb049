/*
 * Shows or hides the magazine or newspaper credit icon from a loading flag, measured against the
 * credit captured when the observer was built. The icon is visible (0) only when there is no
 * credit and loading is false. In every other case it is invisible (4), which keeps its layout
 * space. Kind 0 drives the magazine icon and any other kind the newspaper icon.
 */
package app.home.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.booking.Credit;
import app.databinding.ShimmerListBinding;

import com.tornetec.android.afpress.ui.home.HomeFragment;

import app.mlkit.logging.l8_2;

public final class HomeLoadingObserver implements Observer {
   /**
    * Fixed at construction, so later session changes do not alter it; only a null credit lets the
    * icon appear.
    */
   public final Credit credit;
   public final HomeFragment fragment;
   public final int kind;

   public HomeLoadingObserver(HomeFragment fragment, Credit credit, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.credit = credit;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0: {
         Boolean isLoading = (Boolean)value;
         int index = HomeFragment.CLASS_INIT;
         l8_2.k(this.fragment, "this$0");
         View magazineIcon = ((ShimmerListBinding)this.fragment.getBinding()).iconTwo;
         l8_2.j(magazineIcon, "binding.creditMagazineIcon");
         boolean showIcon;
         // For example, a null credit with isLoading false gives visible, while a null credit with
         // loading true, or any non-null credit, gives invisible.
         if(this.credit == null) {
            l8_2.j(isLoading, "isLoading");
            if(isLoading.booleanValue()) {
               showIcon = false;
            } else {
               showIcon = true;
            }
         } else {
            showIcon = false;
         }

         byte visibility;
         if(showIcon) {
            visibility = 0;
         } else {
            visibility = 4;
         }

         magazineIcon.setVisibility(visibility);
         break;
      }
      default: {
         Boolean isLoading = (Boolean)value;
         int n = HomeFragment.CLASS_INIT;
         l8_2.k(this.fragment, "this$0");
         View newspaperIcon = ((ShimmerListBinding)this.fragment.getBinding()).iconThree;
         l8_2.j(newspaperIcon, "binding.creditNewspaperIcon");
         boolean showIcon;
         if(this.credit == null) {
            l8_2.j(isLoading, "isLoading");
            if(isLoading.booleanValue()) {
               showIcon = false;
            } else {
               showIcon = true;
            }
         } else {
            showIcon = false;
         }

         byte visibility;
         if(showIcon) {
            visibility = 0;
         } else {
            visibility = 4;
         }

         newspaperIcon.setVisibility(visibility);
      }
      }

   }
}
