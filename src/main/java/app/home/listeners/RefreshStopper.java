/*
 * Runnable that turns off the refreshing indicator of the SwipeRefreshLayout it was built with.
 */
package app.home.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.AbstractMediaListFragment;

import com.tornetec.android.afpress.ui.home.HomeFragment;

import app.mlkit.logging.l8_2;

public final class RefreshStopper implements Runnable {
   public final int kind;
   public final SwipeRefreshLayout layout;

   public RefreshStopper(SwipeRefreshLayout layout, int kind) {
      this.kind = kind;
      this.layout = layout;
   }

   @Override
   public final void run() {
      // Both kinds stop refreshing on the same captured layout, so the kind does not change the
      // outcome.
      switch(this.kind) {
      case 0:
         int index = HomeFragment.CLASS_INIT;
         l8_2.k(this.layout, "$this_apply");
         this.layout.setRefreshing(false);
         break;
      default:
         int initialState = AbstractMediaListFragment.INITIAL_STATE;
         l8_2.k(this.layout, "$this_apply");
         this.layout.setRefreshing(false);
      }

   }
}
