/*
 * Fills the home screen's greeting and credit cards from a session, or hands a paged list to the
 * fragment's adapter, depending on the kind fixed at construction. For a session it picks a
 * display name and wires click handlers on three cards. For the magazine and newspaper credits it
 * shows either a remaining count at 24sp on an oval background or the unlimited title at 18sp with
 * no background, and passes a HomeLoadingObserver for each credit. Podcast and video always show
 * the unlimited title. Card visibility then follows the session config, and the description card,
 * its icon and its text follow print access, the booking and the time frame.
 */
package app.home.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import app.booking.Config;
import app.booking.Credit;
import app.booking.Pnr;
import app.booking.Session;
import app.booking.User;
import app.databinding.ShimmerListBinding;
import app.reader.article.UiObserver;
import app.ui4.BindingActivity;
import app.ui.util.ViewUtils;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.home.HomeFragment;

import androidx.paging.PagedList;

import app.mlkit.logging.l8_2;

public final class HomeCreditsObserver implements Observer {
   /**
    * Fragment whose binding, view model, resources and adapter every branch reads; it is never
    * reassigned.
    */
   public final HomeFragment fragment;
   /**
    * Selects the branch in onChanged: 0 expects a Session and any other value a PagedList, so a
    * value of the wrong type fails its cast with ClassCastException.
    */
   public final int kind;

   public HomeCreditsObserver(HomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0:
         Session session = (Session)value;
         int index = HomeFragment.CLASS_INIT;
         l8_2.k(this.fragment, "this$0");
         l8_2.j(session, "session");
         HomeFragment fragment = this.fragment;
         ShimmerListBinding binding = (ShimmerListBinding)fragment.getBinding();
         // The booking is read once here and reused below for the name fallback, the description
         // card visibility and the description text.
         Pnr pnr = session.actualPnr;
         String name;
         User user;
         // The user is assigned inside the condition and used again for the description card. The
         // name comes from the user's first name when both exist, so a user with a null first name
         // still falls through to the booking's first name. With neither, the greeting gets an
         // empty string; for example, a null user and a booking with a first name gives that
         // booking name.
         if((user = session.user) != null && (name = user.firstName) != null) {}
         else if(pnr != null) {
            name = pnr.firstName;
         } else {
            name = "";
         }

         // The chosen name is the single format argument of the welcome string resource.
         Object[] args = new Object[1];
         args[0] = name;
         String welcome = fragment.getString(R.string.home_welcome_x, args);
         binding.textTwentyTwo.setText(welcome);
         View creditTitle = ((ShimmerListBinding)this.fragment.getBinding()).textTen;
         l8_2.j(creditTitle, "binding.creditTitle");
         // Visible (0) without print access and gone (8) with it; the title's visibility is set
         // again further down from the config, and that later value is the one that stays.
         creditTitle.setVisibility(!session.hasPrintAccess() ? 0 : 8);
         View creditsContainer = ((ShimmerListBinding)this.fragment.getBinding()).creditsContainer;
         l8_2.j(creditsContainer, "binding.creditsContainer");
         creditsContainer.setVisibility(!session.hasPrintAccess() ? 0 : 8);
         CardView magazineCard = ((ShimmerListBinding)this.fragment.getBinding()).cardOne;
         l8_2.j(magazineCard, "binding.creditContainerMagazine");
         // Each card gets a MediaClickLambda on the same fragment with its own index: the magazine
         // card 0, the newspaper card 1 and the podcast card 2. The video card gets no handler
         // here.
         ViewUtils.setOnClick(magazineCard, new MediaClickLambda(this.fragment, 0));
         CardView newspaperCard = ((ShimmerListBinding)this.fragment.getBinding()).cardTwo;
         l8_2.j(newspaperCard, "binding.creditContainerNewspaper");
         ViewUtils.setOnClick(newspaperCard, new MediaClickLambda(this.fragment, 1));
         CardView podcastCard = ((ShimmerListBinding)this.fragment.getBinding()).cardThree;
         l8_2.j(podcastCard, "binding.creditContainerPodcast");
         ViewUtils.setOnClick(podcastCard, new MediaClickLambda(this.fragment, 2));

         // The credit may be null, and every view below checks for null before reading its fields.
         Credit magazine = session.getMagazineCredit();
         // Each session value passes a new HomeLoadingObserver here, holding this credit and kind
         // 0, so the magazine icon is judged against the credit as it was when this session
         // arrived.
         this.fragment.getViewModel().loading.e(this.fragment.getViewLifecycleOwner(), new HomeLoadingObserver(this.fragment, magazine, 0));
         View magazineRemaining = ((ShimmerListBinding)this.fragment.getBinding()).textOne;
         l8_2.j(magazineRemaining, "binding.creditMagazineRemaining");
         // The remaining count is shown whenever a credit exists, but the separator and total only
         // for a limited credit, so an unlimited credit shows just the title.
         magazineRemaining.setVisibility(magazine != null ? 0 : 8);
         View magazineSeparator = ((ShimmerListBinding)this.fragment.getBinding()).textTwo;
         l8_2.j(magazineSeparator, "binding.creditMagazineSeparator");
         magazineSeparator.setVisibility(magazine != null && !magazine.isIllimited ? 0 : 8);
         View magazineTotal = ((ShimmerListBinding)this.fragment.getBinding()).textThree;
         l8_2.j(magazineTotal, "binding.creditMagazineTotal");
         magazineTotal.setVisibility(magazine != null && !magazine.isIllimited ? 0 : 8);
         ShimmerListBinding magazineSizeBinding = (ShimmerListBinding)this.fragment.getBinding();
         // Unlimited text is 18sp and counts are 24sp; a null credit also gets 24sp, though its
         // views are gone.
         float magazineTextSize = magazine != null && magazine.isIllimited ? 18.0F : 24.0F;
         magazineSizeBinding.textOne.setTextSize(magazineTextSize);
         ShimmerListBinding magazineBackgroundBinding = (ShimmerListBinding)this.fragment.getBinding();
         Drawable magazineBackground;
         // The oval background is used only for a numeric count, and the unlimited case sets it to
         // null, clearing any background left from an earlier session.
         if(magazine != null && magazine.isIllimited) {
            magazineBackground = null;
         } else {
            BindingActivity activity = this.fragment.getBindingActivity();
            Object lock = d0.g_2.a;
            magazineBackground = e0.b_2.b(activity, R.drawable.ic_oval_home);
         }

         magazineBackgroundBinding.textOne.setBackground(magazineBackground);
         ShimmerListBinding magazineTextBinding = (ShimmerListBinding)this.fragment.getBinding();
         // With a null credit, String.valueOf on a null Integer gives the text "null", which stays
         // unseen because this view was set gone above. A limited credit with 3 remaining shows
         // "3".
         String magazineText = magazine != null && magazine.isIllimited ? this.fragment.getString(R.string.home_unlimited_title)
               : String.valueOf(magazine != null ? Integer.valueOf(magazine.remainingCredits) : null);
         magazineTextBinding.textOne.setText(magazineText);
         ShimmerListBinding magazineTotalBinding = (ShimmerListBinding)this.fragment.getBinding();
         // The total is written even for unlimited credits, whose total view is gone.
         String magazineTotalText = String.valueOf(magazine != null ? Integer.valueOf(magazine.totalCredits) : null);
         magazineTotalBinding.textThree.setText(magazineTotalText);

         // Same steps as for the magazine credit, applied to the newspaper views and with kind 1
         // for the loading observer.
         Credit newspaper = session.getNewspaperCredit();
         this.fragment.getViewModel().loading.e(this.fragment.getViewLifecycleOwner(), new HomeLoadingObserver(this.fragment, newspaper, 1));
         View newspaperRemaining = ((ShimmerListBinding)this.fragment.getBinding()).textFour;
         l8_2.j(newspaperRemaining, "binding.creditNewspaperRemaining");
         newspaperRemaining.setVisibility(newspaper != null ? 0 : 8);
         View newspaperSeparator = ((ShimmerListBinding)this.fragment.getBinding()).textFive;
         l8_2.j(newspaperSeparator, "binding.creditNewspaperSeparator");
         newspaperSeparator.setVisibility(newspaper != null && !newspaper.isIllimited ? 0 : 8);
         View newspaperTotal = ((ShimmerListBinding)this.fragment.getBinding()).textSix;
         l8_2.j(newspaperTotal, "binding.creditNewspaperTotal");
         newspaperTotal.setVisibility(newspaper != null && !newspaper.isIllimited ? 0 : 8);
         ShimmerListBinding newspaperSizeBinding = (ShimmerListBinding)this.fragment.getBinding();
         float newspaperTextSize = newspaper != null && newspaper.isIllimited ? 18.0F : 24.0F;
         newspaperSizeBinding.textFour.setTextSize(newspaperTextSize);
         ShimmerListBinding newspaperBackgroundBinding = (ShimmerListBinding)this.fragment.getBinding();
         Drawable newspaperBackground;
         if(newspaper != null && newspaper.isIllimited) {
            newspaperBackground = null;
         } else {
            BindingActivity activity = this.fragment.getBindingActivity();
            Object lock = d0.g_2.a;
            newspaperBackground = e0.b_2.b(activity, R.drawable.ic_oval_home);
         }

         newspaperBackgroundBinding.textFour.setBackground(newspaperBackground);
         ShimmerListBinding newspaperTextBinding = (ShimmerListBinding)this.fragment.getBinding();
         String newspaperText = newspaper != null && newspaper.isIllimited ? this.fragment.getString(R.string.home_unlimited_title)
               : String.valueOf(newspaper != null ? Integer.valueOf(newspaper.remainingCredits) : null);
         newspaperTextBinding.textFour.setText(newspaperText);
         ShimmerListBinding newspaperTotalBinding = (ShimmerListBinding)this.fragment.getBinding();
         String newspaperTotalText = String.valueOf(newspaper != null ? Integer.valueOf(newspaper.totalCredits) : null);
         newspaperTotalBinding.textSix.setText(newspaperTotalText);

         // Video has no credit lookup. The icon is invisible (4) so it keeps its space, the
         // remaining view shows the unlimited title at 18sp with no background, the separator and
         // total are gone, and the total text is cleared.
         View videoIcon = ((ShimmerListBinding)this.fragment.getBinding()).iconFive;
         l8_2.j(videoIcon, "binding.creditVideoIcon");
         videoIcon.setVisibility(4);
         View videoRemaining = ((ShimmerListBinding)this.fragment.getBinding()).textEleven;
         l8_2.j(videoRemaining, "binding.creditVideoRemaining");
         videoRemaining.setVisibility(0);
         View videoSeparator = ((ShimmerListBinding)this.fragment.getBinding()).textTwelve;
         l8_2.j(videoSeparator, "binding.creditVideoSeparator");
         videoSeparator.setVisibility(8);
         View videoTotal = ((ShimmerListBinding)this.fragment.getBinding()).textThirteen;
         l8_2.j(videoTotal, "binding.creditVideoTotal");
         videoTotal.setVisibility(8);
         ((ShimmerListBinding)this.fragment.getBinding()).textEleven.setTextSize(18.0F);
         ((ShimmerListBinding)this.fragment.getBinding()).textEleven.setText(this.fragment.getString(R.string.home_unlimited_title));
         ((ShimmerListBinding)this.fragment.getBinding()).textEleven.setBackground((Drawable)null);
         ((ShimmerListBinding)this.fragment.getBinding()).textThirteen.setText((CharSequence)null);

         // Podcast gets the same fixed unlimited display as video.
         View podcastIcon = ((ShimmerListBinding)this.fragment.getBinding()).iconFour;
         l8_2.j(podcastIcon, "binding.creditPodcastIcon");
         podcastIcon.setVisibility(4);
         View podcastRemaining = ((ShimmerListBinding)this.fragment.getBinding()).textSeven;
         l8_2.j(podcastRemaining, "binding.creditPodcastRemaining");
         podcastRemaining.setVisibility(0);
         View podcastSeparator = ((ShimmerListBinding)this.fragment.getBinding()).textEight;
         l8_2.j(podcastSeparator, "binding.creditPodcastSeparator");
         podcastSeparator.setVisibility(8);
         View podcastTotal = ((ShimmerListBinding)this.fragment.getBinding()).textNine;
         l8_2.j(podcastTotal, "binding.creditPodcastTotal");
         podcastTotal.setVisibility(8);
         ((ShimmerListBinding)this.fragment.getBinding()).textSeven.setTextSize(18.0F);
         ((ShimmerListBinding)this.fragment.getBinding()).textSeven.setText(this.fragment.getString(R.string.home_unlimited_title));
         ((ShimmerListBinding)this.fragment.getBinding()).textSeven.setBackground((Drawable)null);
         ((ShimmerListBinding)this.fragment.getBinding()).textNine.setText((CharSequence)null);

         View creditTitleView = ((ShimmerListBinding)this.fragment.getBinding()).textTen;
         l8_2.j(creditTitleView, "binding.creditTitle");
         boolean printAccess = session.hasPrintAccess();
         // A null config hides the title and all four cards. For example, no print access and a
         // config with only podcast enabled shows the title and the podcast card.
         Config config = session.config;
         // The title is shown only without print access and when at least one media type is enabled
         creditTitleView.setVisibility(!printAccess && (config != null && config.isPressEnable
               || config != null && config.isPodcastEnable || config != null && config.isVideoEnable) ? 0 : 8);
         View newspaperContainer = ((ShimmerListBinding)this.fragment.getBinding()).cardTwo;
         l8_2.j(newspaperContainer, "binding.creditContainerNewspaper");
         // The press flag controls both the newspaper and the magazine cards together.
         newspaperContainer.setVisibility((config != null ? config.isPressEnable : false) ? 0 : 8);
         View magazineContainer = ((ShimmerListBinding)this.fragment.getBinding()).cardOne;
         l8_2.j(magazineContainer, "binding.creditContainerMagazine");
         magazineContainer.setVisibility((config != null ? config.isPressEnable : false) ? 0 : 8);
         View podcastContainer = ((ShimmerListBinding)this.fragment.getBinding()).cardThree;
         l8_2.j(podcastContainer, "binding.creditContainerPodcast");
         podcastContainer.setVisibility((config != null ? config.isPodcastEnable : false) ? 0 : 8);
         View videoContainer = ((ShimmerListBinding)this.fragment.getBinding()).cardFour;
         l8_2.j(videoContainer, "binding.creditContainerVideo");
         videoContainer.setVisibility((config != null ? config.isVideoEnable : false) ? 0 : 8);

         View descriptionContainer = ((ShimmerListBinding)this.fragment.getBinding()).cardFive;
         l8_2.j(descriptionContainer, "binding.creditsDescriptionContainer");
         boolean hasPrintAccess = session.hasPrintAccess();
         boolean inTimeFrame = session.isInTimeFrame;
         // The last branch also requires being outside the time frame, so its inner check reduces
         // to the user being null or not ultimate, and pnr.id is read only once the booking is
         // known to be non-null. The card shows with print access, without a booking, or when the
         // user is not ultimate, the time frame is over and l8_2.d on the booking id and "VIPVIP"
         // is false. For example, an ultimate user with a booking outside the time frame has the
         // card gone.
         descriptionContainer.setVisibility(hasPrintAccess || pnr == null
               || ((user == null || !user.isUltimate) || inTimeFrame) && !inTimeFrame && !l8_2.d(pnr.id, "VIPVIP") ? 0 : 8);

         ShimmerListBinding iconBinding = (ShimmerListBinding)this.fragment.getBinding();
         BindingActivity host = this.fragment.getBindingActivity();
         // The cup icon is used with print access and the lock icon without it.
         int iconId = session.hasPrintAccess() ? R.drawable.ic_cup : R.drawable.ic_info_lock;
         Object lock = d0.g_2.a;
         Drawable icon = e0.b_2.b(host, iconId);
         iconBinding.iconOne.setImageDrawable(icon);

         ShimmerListBinding descriptionBinding = (ShimmerListBinding)this.fragment.getBinding();
         int descriptionId;
         // The checks run in this order, so print access wins over everything, and a booking that
         // is not eligible shows that message even when it is also outside the time frame. With no
         // booking and no print access, the no-credit text is used.
         if(session.hasPrintAccess()) {
            descriptionId = R.string.home_unlimited_description;
         } else if(pnr != null ? !pnr.isEligible : false) {
            descriptionId = R.string.error_reservation_not_eligible;
         } else if(pnr != null && !inTimeFrame) {
            descriptionId = R.string.home_credit_not_in_time_frame_description;
         } else {
            descriptionId = R.string.home_no_credit_description;
         }

         CharSequence description = this.fragment.getString(descriptionId);
         descriptionBinding.titleView.setText(description);
         // As the last step, after all credit views are set, the session is passed with the value
         // 5 to a UiObserver together with the view lifecycle owner.
         this.fragment.getViewModel().homeState.e(this.fragment.getViewLifecycleOwner(), new UiObserver(5, this.fragment, session));
         break;
      default:
         // Any non-zero kind casts the value to a PagedList and hands it to the fragment's
         // adapter.
         PagedList items = (PagedList)value;
         int n = HomeFragment.CLASS_INIT;
         l8_2.k(this.fragment, "this$0");
         this.fragment.adapter.z(items);
      }

   }
}
