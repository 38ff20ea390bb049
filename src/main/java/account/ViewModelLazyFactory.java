/*
 * Resolves a view model for a LifecycleOwner when called, with the kind fixed at construction
 * choosing the class. invoke sends every kind to createViewModel. That method passes the owner and
 * the class reference made by w_2.a to i6_2.f and returns the result. Only the two final fields
 * are kept, so repeated calls repeat the same request.
 */
package account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.settings.ApplicationSettingsViewModel;
import app.catalog.ApplicationViewModel;
import app.campaign.CampaignViewModel;
import app.debug.DebugViewModel;
import app.home.listeners.HomeViewModel;
import app.login.ApiConfigViewModel;
import app.login.LoginViewModel;
import app.ui3.MainViewModel;
import app.newspaper.NewspaperListViewModel;
import app.ui2.PagedViewModel;
import app.podcast.player.PodcastPlayerViewModel;
import app.podcast.detail.PodcastPrefetchViewModel;
import app.favorites.PressDetailViewModel;
import app.provider.ViewModelWithProvider;
import app.media2.PublicationViewModel;
import app.splash.SplashViewModel;
import app.usecase.ViewModelWithUseCase;
import p3.VideoDetailViewModelFactory;

import kh.w_2;

import app.util.i6_2;

public final class ViewModelLazyFactory extends kh.k_2 implements jh.a_2 {
   /**
    * Chooses the class in createViewModel. It is final, so one instance always asks for the same
    * class.
    */
   public final int kind;
   /**
    * Passed unchanged to i6_2.f on each call, and the instance keeps a reference to it.
    */
   public final LifecycleOwner owner;

   public ViewModelLazyFactory(LifecycleOwner owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   // The kind selects which view model class is resolved for the owner.
   public final ViewModel createViewModel() {
      // For example, kind 14 asks for VideoDetailViewModelFactory, kind 22 asks for
      // DebugViewModel, and kind 23 or -1 reaches the default and asks for PodcastPlayerViewModel.
      switch (this.kind) {
         case 0:
            // Kinds 0 through 4 all request AccountViewModel, so here they differ only in their
            // number.
            return i6_2.f(this.owner, w_2.a(AccountViewModel.class));
         case 1:
            return i6_2.f(this.owner, w_2.a(AccountViewModel.class));
         case 2:
            return i6_2.f(this.owner, w_2.a(AccountViewModel.class));
         case 3:
            return i6_2.f(this.owner, w_2.a(AccountViewModel.class));
         case 4:
            return i6_2.f(this.owner, w_2.a(AccountViewModel.class));
         case 5:
            // Kinds 5 to 20 each map to one distinct class; for example, 5 maps to
            // ApplicationViewModel and 12 to PodcastPrefetchViewModel.
            return i6_2.f(this.owner, w_2.a(ApplicationViewModel.class));
         case 6:
            return i6_2.f(this.owner, w_2.a(HomeViewModel.class));
         case 7:
            return i6_2.f(this.owner, w_2.a(PagedViewModel.class));
         case 8:
            return i6_2.f(this.owner, w_2.a(LoginViewModel.class));
         case 9:
            return i6_2.f(this.owner, w_2.a(ApiConfigViewModel.class));
         case 10:
            return i6_2.f(this.owner, w_2.a(MainViewModel.class));
         case 11:
            return i6_2.f(this.owner, w_2.a(ApplicationSettingsViewModel.class));
         case 12:
            return i6_2.f(this.owner, w_2.a(PodcastPrefetchViewModel.class));
         case 13:
            return i6_2.f(this.owner, w_2.a(PressDetailViewModel.class));
         case 14:
            return i6_2.f(this.owner, w_2.a(VideoDetailViewModelFactory.class));
         case 15:
            return i6_2.f(this.owner, w_2.a(PublicationViewModel.class));
         case 16:
            return i6_2.f(this.owner, w_2.a(NewspaperListViewModel.class));
         case 17:
            return i6_2.f(this.owner, w_2.a(ViewModelWithProvider.class));
         case 18:
            return i6_2.f(this.owner, w_2.a(ViewModelWithUseCase.class));
         case 19:
            return i6_2.f(this.owner, w_2.a(CampaignViewModel.class));
         case 20:
            return i6_2.f(this.owner, w_2.a(SplashViewModel.class));
         case 21:
            // Kinds 21 and 22 both request DebugViewModel in the same way.
            return i6_2.f(this.owner, w_2.a(DebugViewModel.class));
         case 22:
            return i6_2.f(this.owner, w_2.a(DebugViewModel.class));
         default:
            // The default takes every kind not listed, negative ones included, so the switch has
            // no path that lacks a class.
            return i6_2.f(this.owner, w_2.a(PodcastPlayerViewModel.class));
      }
   }

   @Override
   public final Object invoke() {
      // Every branch calls createViewModel, so this switch only mirrors kind. The result is
      // returned untyped as Object.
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
         case 7:
            return this.createViewModel();
         case 8:
            return this.createViewModel();
         case 9:
            return this.createViewModel();
         case 10:
            return this.createViewModel();
         case 11:
            return this.createViewModel();
         case 12:
            return this.createViewModel();
         case 13:
            return this.createViewModel();
         case 14:
            return this.createViewModel();
         case 15:
            return this.createViewModel();
         case 16:
            return this.createViewModel();
         case 17:
            return this.createViewModel();
         case 18:
            return this.createViewModel();
         case 19:
            return this.createViewModel();
         case 20:
            return this.createViewModel();
         case 21:
            return this.createViewModel();
         case 22:
            return this.createViewModel();
         default:
            return this.createViewModel();
      }
   }
}
