/*
 * Resolves a view model for a Fragment when called, and passes a qualifier function to k6_2.a
 * along with the owner and the class. Kinds 0 to 6 all request MainViewModel, and any other kind
 * requests PodcastPlayerViewModel. invoke sends every kind to createViewModel.
 */
package account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.lazy.OwnerLambda;
import app.ui3.MainViewModel;
import app.podcast.player.PodcastPlayerViewModel;

import kh.w_2;

import app.util.k6_2;

public final class ViewModelLazyProvider extends kh.k_2 implements jh.a_2 {
   public final int kind;
   public final Fragment owner;
   /**
    * Stored as given at construction and forwarded unchanged on each call. The constructor takes
    * it as an OwnerLambda but keeps it under the wider Function0 type.
    */
   public final kotlin.jvm.functions.Function0 qualifier;

   public ViewModelLazyProvider(Fragment owner, OwnerLambda qualifier, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
      this.qualifier = qualifier;
   }

   public final ViewModel createViewModel() {
      switch (this.kind) {
         case 0:
            return k6_2.a(this.owner, w_2.a(MainViewModel.class), this.qualifier);
         case 1:
            return k6_2.a(this.owner, w_2.a(MainViewModel.class), this.qualifier);
         case 2:
            return k6_2.a(this.owner, w_2.a(MainViewModel.class), this.qualifier);
         case 3:
            return k6_2.a(this.owner, w_2.a(MainViewModel.class), this.qualifier);
         case 4:
            return k6_2.a(this.owner, w_2.a(MainViewModel.class), this.qualifier);
         case 5:
            return k6_2.a(this.owner, w_2.a(MainViewModel.class), this.qualifier);
         case 6:
            return k6_2.a(this.owner, w_2.a(MainViewModel.class), this.qualifier);
         // Any kind outside 0 to 6, such as 7 or -1, lands here and requests
         // PodcastPlayerViewModel.
         default:
            return k6_2.a(this.owner, w_2.a(PodcastPlayerViewModel.class), this.qualifier);
      }
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.createViewModel();
         case 1:
            return this.createViewModel();
         case 2:
            return this.createViewModel();
         case 3:
            return this.createViewModel();
         case 4:
            return this.createViewModel();
         case 5:
            return this.createViewModel();
         case 6:
            return this.createViewModel();
         default:
            return this.createViewModel();
      }
   }
}
