/*
 * Routes a LiveData emission to one of many screen handlers, picked by the integer s fixed at
 * construction, with t holding the fragment, activity, service, adapter or binding that handler
 * updates. onChanged is the only entry point. Each branch casts t and the value to the types it
 * expects and passes them to l8_2.k or l8_2.j with their names. It then updates views, the options
 * menu, preferences, an adapter or a background task. Nothing is kept between emissions beyond the
 * two final fields, so one instance serves one target and one branch.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountViewModel;
import account.LanguagesAdapter;
import account.ProfileFragment;
import account.SettingsFragment;
import app.article.ArticleNativeAdapter;
import app.article.ArticleItem;
import cover.CoverTapListener;
import app.databinding.ListItemBinding;
import app.databinding.ListScreenBinding;
import app.databinding.ScrollableScreenBinding;
import app.databinding.ProfileBinding;
import app.databinding.ZoomableBinding;
import app.ui.DotIndicatorDecoration;
import app.reader3.ArticlesPageViewModel;
import app.reader3.ErrorEvent;
import app.reader3.ViewEvent;
import app.handlers.ActionHandler;
import app.episode.MediaItem;
import app.media.AbstractMediaListFragment;
import app.booking.Config;
import app.booking.Session;
import app.booking.User;
import navigation.ActivityTransitions;
import app.notification.CancelDownloadNotifications;
import app.download.LanguagePreferences;
import app.reader.article.ArticleViewClickAdapter;
import app.reader.article.ArticlesReaderFragment;
import app.reader.article.FragmentAction;
import app.reader.article.ArticleSettingsFragment;
import app.reader.article.ArticleCallbackAdapter;
import app.summary.SummaryBottomBarBinding;
import text.Strings;
import app.tutorial.TutorialsAdapter;
import app.ui.util.ViewUtils;
import zoom.ZoomTapListener;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.account.AccountFragment;
import com.tornetec.android.afpress.ui.account.LanguagesActivity;
import com.tornetec.android.afpress.ui.catalog.CatalogFragment;
import com.tornetec.android.afpress.ui.kiosk.KioskFragment;
import com.tornetec.android.afpress.ui.main.MainActivity;
import com.tornetec.android.afpress.ui.media.detail.cover.CoverFullScreenActivity;
import com.tornetec.android.afpress.ui.media.list.magazine.MagazineListFragment;
import com.tornetec.android.afpress.ui.media.list.newspaper.NewspaperListFragment;
import com.tornetec.android.afpress.ui.media.search.SearchMediaActivity;
import com.tornetec.android.afpress.ui.notification.DownloadNotificationService;
import com.tornetec.android.afpress.ui.splash_screen.SplashScreenActivity;
import com.tornetec.android.core.helper.fresco.zoomable.ZoomableDraweeView;
import com.google.android.material.button.MaterialButton;
import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.data.product.HTMLBox;
import com.evdarix.onereader.feature.article.ArticleFragment;
import com.evdarix.onereader.utils.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.r7_2;

/**
 * Observer that dispatches on s. Each value of s expects t to be one particular type and each
 * emission to carry one particular type, and a mismatch fails with ClassCastException at the cast.
 * Values 2 to 16 and 18 have a case (the ones left out are noted in the switch); any other s
 * does nothing.
 */
public final class m_2 implements Observer {
    /**
     * The target of every branch. Its required class depends on s: for example an ArticleFragment
     * for 18, a LanguagesAdapter for 5 or a SummaryBottomBarBinding for 3.
     */
    public final Object t;
    public final int    s;

    /**
     * Target comes first and branch id second. Nothing is checked here, so a mismatched pair only
     * fails at the first emission.
     */
    public m_2(final Object arg, final int i) {
        this.s = i;
        this.t = arg;
    }

    @Override
    public final void onChanged(final Object o) {
        final int i = this.s;
        // Cases are listed out of numeric order, which has no effect because each case returns
        // before the next.
        switch (i) {
            // Id 0 was lifecycle-livedata-ktx's asFlow observer (a library copy): left out.
            case 18: {
                // Both casts come before any other work, so a wrong target or value type fails
                // before a view or adapter is touched.
                final ArticleFragment articleFragment = (ArticleFragment)this.t;
                final List list = (List)o;
                final ArticleFragment.Companion companion = ArticleFragment.Companion;
                l8_2.k(articleFragment, "this$0");
                // Every item gets a toggle listener and a click listener bound to the current
                // fragment before the adapter receives the list. An element of another type throws
                // ClassCastException partway through, after the earlier items were already given
                // listeners.
                for (final ArticleItem mediaItemModel : (List<ArticleItem>)list) {
                    mediaItemModel.setOnToggleNavListener(new ArticleCallbackAdapter(articleFragment, 1));
                    mediaItemModel.setOnClickListener(new ArticleViewClickAdapter(articleFragment, 1));
                }
                ((ArticleNativeAdapter)articleFragment.adapterLazy.getValue()).setItems(list);
                return;
            }
            // Id 1 (the tutorials list of a MiniMagazineFragment, which stands in the tree as
            // app.tutorial.ReaderTutorialsFragment with other members) and id 17 (a
            // PressDownloadFragment, which exists nowhere) are left out; nothing creates them.
            case 16: {
                final SplashScreenActivity splashScreenActivity = (SplashScreenActivity)this.t;
                final Boolean b = (Boolean)o;
                l8_2.k(splashScreenActivity, "this$0");
                l8_2.j(b, "it");
                // A false value does nothing. Only a true value leaves the splash screen, with a
                // fade-in and fade-out. After a hand-over's sign-in on the splash, the main screen
                // fetches the configuration and catalogues as after the login screen's (refreshSession).
                if (b) {
                    splashScreenActivity.getViewModel().isReady.k(splashScreenActivity);
                    // When the splash intent has no refreshSession extra, true is forwarded, so
                    // MainActivity sees false only if the splash was started with an explicit
                    // false.
                    ActivityTransitions.startWithTransition(splashScreenActivity, new Intent(splashScreenActivity, MainActivity.class).putExtra("refreshSession", splashScreenActivity.getIntent().getBooleanExtra("refreshSession", true)), android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return;
            }
            case 9: {
                final KioskFragment kioskFragment = (KioskFragment)this.t;
                final Boolean areAllSelected = (Boolean)o;
                final int defaultArg = KioskFragment.DEFAULT_ARG;
                l8_2.k(kioskFragment, "this$0");
                final ListScreenBinding kioskBinding = (ListScreenBinding)kioskFragment.getBinding();
                l8_2.j(areAllSelected, "areAllSelected");
                // The label and the click action are both reset on every emission, so they always
                // reflect the latest value; a null value fails at the unboxing here.
                final String string = kioskFragment.getString(areAllSelected.booleanValue() ? R.string.common_unselect : R.string.common_select_all);
                kioskBinding.selectAllButton.setText(string);
                final MaterialButton selectAllButton = ((ListScreenBinding)kioskFragment.getBinding()).selectAllButton;
                l8_2.j(selectAllButton, "binding.selectAllButton");
                // The action object is built anew from this emission's value and the fragment, so
                // it carries the value that also chose the label above.
                ViewUtils.setOnClickAction(selectAllButton, new l1_2(5, areAllSelected, kioskFragment));
                return;
            }
            case 4: {
                final AccountFragment accountFragment = (AccountFragment)this.t;
                final Session session = (Session)o;
                final int initialIndex = AccountFragment.initialIndex;
                l8_2.k(accountFragment, "this$0");
                // The emitted Session is not read here; its only effect is to rebuild the host
                // activity's options menu.
                accountFragment.getHostActivity().invalidateOptionsMenu();
                return;
            }
            case 8: {
                final CatalogFragment catalogFragment = (CatalogFragment)this.t;
                final Session session = (Session)o;
                final int initialIndex = CatalogFragment.initialIndex;
                l8_2.k(catalogFragment, "this$0");
                catalogFragment.getHostActivity().invalidateOptionsMenu();
                l8_2.j(session, "session");
                final View newspapersCard = ((ListItemBinding)catalogFragment.getBinding()).newspapersCard;
                l8_2.j(newspapersCard, "binding.newspapersCard");
                final Config config = session.config;
                // Visibility uses View's 0 (visible) and 8 (gone). A null config hides every card,
                // and the newspaper and magazine cards both follow isPressEnable, so they always
                // appear together.
                newspapersCard.setVisibility((config != null ? config.isPressEnable : false) ? 0 : 8);
                final View magazinesCard = ((ListItemBinding)catalogFragment.getBinding()).magazinesCard;
                l8_2.j(magazinesCard, "binding.magazinesCard");
                magazinesCard.setVisibility((config != null ? config.isPressEnable : false) ? 0 : 8);
                final View podcastsCard = ((ListItemBinding)catalogFragment.getBinding()).podcastsCard;
                l8_2.j(podcastsCard, "binding.podcastsCard");
                podcastsCard.setVisibility((config != null ? config.isPodcastEnable : false) ? 0 : 8);
                final View videosCard = ((ListItemBinding)catalogFragment.getBinding()).videosCard;
                l8_2.j(videosCard, "binding.videosCard");
                videosCard.setVisibility((config != null ? config.isVideoEnable : false) ? 0 : 8);
                // Trace of the expression below: with only isVideoEnable true, the inner part is
                // 0, 0 == 0 holds and the empty view gets 8 (gone). With a null config or all
                // three flags false, it is 1 and the view gets 0 (visible).
                final View emptyView = ((ListItemBinding)catalogFragment.getBinding()).emptyView;
                l8_2.j(emptyView, "binding.emptyView");
                // The empty view is shown only when no content type is enabled.
                emptyView.setVisibility(((config != null && config.isPressEnable) || (config != null && config.isPodcastEnable)
                        || (config != null && config.isVideoEnable) ? 0 : 1) == 0 ? 8 : 0);
                return;
            }
            case 10: {
                final CoverFullScreenActivity coverFullScreenActivity = (CoverFullScreenActivity)this.t;
                final MediaItem mediaItem = (MediaItem)o;
                final int defaultFlags = CoverFullScreenActivity.DEFAULT_FLAGS;
                l8_2.k(coverFullScreenActivity, "this$0");
                l8_2.k(mediaItem, "media");
                final ZoomableDraweeView draweeView = ((ZoomableBinding)coverFullScreenActivity.getBinding()).image;
                // Zoom behaviour is set on the view before its controller is replaced: touch
                // interception stays allowed while zoomed, and long-press is turned off.
                draweeView.setAllowTouchInterceptionWhileZoomed(true);
                draweeView.setIsLongpressEnabled(false);
                draweeView.setTapListener(new ZoomTapListener(draweeView));
                final f7.ControllerBuilder controllerBuilder = c7.ImageLoader.newControllerBuilder();
                final String coverUrl = mediaItem.getCoverUrl();
                Uri uri;
                // A null cover URL gives a null uri. The controller is then still built and set,
                // with imageRequest left null, rather than the branch returning early.
                if (coverUrl != null) {
                    uri = Uri.parse(coverUrl);
                    l8_2.j(uri, "parse(this)");
                }
                else {
                    uri = null;
                }
                if (uri == null) {
                    controllerBuilder.imageRequest = null;
                }
                else {
                    final com.facebook.imagepipeline.request.ImageRequestBuilder requestBuilder = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri);
                    // autoRotate asks Fresco to rotate the decoded image according to its
                    // orientation metadata.
                    requestBuilder.setRotationOptions(com.facebook.imagepipeline.common.RotationOptions.autoRotate());
                    controllerBuilder.imageRequest = requestBuilder.build();
                }
                controllerBuilder.oldController = draweeView.getController();
                draweeView.setController(controllerBuilder.build());
                draweeView.setTapListener(new CoverTapListener(draweeView, coverFullScreenActivity));
                return;
            }
            case 14: {
                final SearchMediaActivity searchMediaActivity = (SearchMediaActivity)this.t;
                final String s = (String)o;
                final int defaultArg = SearchMediaActivity.DEFAULT_ARG;
                l8_2.k(searchMediaActivity, "this$0");
                // The query string is not read; each new value only makes the activity rebuild its
                // options menu.
                searchMediaActivity.invalidateOptionsMenu();
                return;
            }
            case 15: {
                final DownloadNotificationService downloadNotificationService = (DownloadNotificationService)this.t;
                final List list = (List)o;
                final int defaultValue = DownloadNotificationService.INITIAL_ID;
                l8_2.k(downloadNotificationService, "this$0");
                // The emitted list and the service are wrapped in a CancelDownloadNotifications
                // and handed to r7_2.t, along with a value derived from the service and yj.b0_2.c.
                // This branch reads no result back.
                r7_2.t(com.facebook.imagepipeline.nativecode.b_2.m(downloadNotificationService), yj.b0_2.c, 0, new CancelDownloadNotifications(list, downloadNotificationService, null), 2);
                return;
            }
            case 3: {
                final SummaryBottomBarBinding toolbarBinding = (SummaryBottomBarBinding)this.t;
                final Boolean b = (Boolean)o;
                final int defaultArg = ArticleSettingsFragment.DEFAULT_STATE;
                l8_2.k(toolbarBinding, "$this_apply");
                // A null value counts as false, so the bookmark control is deactivated instead of
                // the unboxing throwing.
                toolbarBinding.bookmarkConstraint.setActivated(b != null ? b.booleanValue() : false);
                return;
            }
            case 13: {
                final NewspaperListFragment newspaperListFragment = (NewspaperListFragment)this.t;
                final Boolean isListEmpty = (Boolean)o;
                final int defaultArg = NewspaperListFragment.DEFAULT_ARG;
                l8_2.k(newspaperListFragment, "this$0");
                l8_2.j(isListEmpty, "isListEmptyBecauseOfSelectedLanguages");
                // Only true sets the empty description and wires the action button. False returns
                // without touching them, so text and action from an earlier true emission stay in
                // place.
                if (isListEmpty) {
                    final ScrollableScreenBinding mediaListBinding = (ScrollableScreenBinding)newspaperListFragment.getBinding();
                    final String string = newspaperListFragment.getString(R.string.mediaList_languages_empty_description);
                    mediaListBinding.emptyDescription.setText(string);
                    final MaterialButton materialButton = ((ScrollableScreenBinding)newspaperListFragment.getBinding()).actionButton;
                    l8_2.j(materialButton, "setupEmptyView$lambda$1$lambda$0");
                    // ActionHandler gets this fragment and the id 14, while the magazine branch
                    // below passes 13, so both screens use one handler class with different ids.
                    ViewUtils.setOnClickAction(materialButton, new ActionHandler(newspaperListFragment, 14));
                    return;
                }
                return;
            }
            case 12: {
                final MagazineListFragment magazineListFragment = (MagazineListFragment)this.t;
                final Boolean isListEmpty = (Boolean)o;
                final int defaultArg = MagazineListFragment.DEFAULT_ARG;
                l8_2.k(magazineListFragment, "this$0");
                l8_2.j(isListEmpty, "isListEmptyBecauseOfSelectedLanguages");
                // Same flow as the newspaper branch, differing only in the fragment type and the
                // id 13 given to ActionHandler.
                if (isListEmpty) {
                    final ScrollableScreenBinding mediaListBinding = (ScrollableScreenBinding)magazineListFragment.getBinding();
                    final String string = magazineListFragment.getString(R.string.mediaList_languages_empty_description);
                    mediaListBinding.emptyDescription.setText(string);
                    final MaterialButton materialButton = ((ScrollableScreenBinding)magazineListFragment.getBinding()).actionButton;
                    l8_2.j(materialButton, "setupEmptyView$lambda$1$lambda$0");
                    ViewUtils.setOnClickAction(materialButton, new ActionHandler(magazineListFragment, 13));
                    return;
                }
                return;
            }
            case 11: {
                final AbstractMediaListFragment abstractMediaListFragment = (AbstractMediaListFragment)this.t;
                final Session session = (Session)o;
                final int initialState = AbstractMediaListFragment.INITIAL_STATE;
                l8_2.k(abstractMediaListFragment, "this$0");
                abstractMediaListFragment.getHostActivity().invalidateOptionsMenu();
                l8_2.j(session, "session");
                // The menu is invalidated before updateCredits runs, and updateCredits receives
                // the whole Session rather than single fields.
                abstractMediaListFragment.updateCredits(session);
                return;
            }
            case 7: {
                final SettingsFragment settingsFragment = (SettingsFragment)this.t;
                final Boolean pushEnabled = (Boolean)o;
                final int defaultIndex = SettingsFragment.defaultIndex;
                l8_2.k(settingsFragment, "this$0");
                final AccountViewModel accountViewModel = (AccountViewModel)settingsFragment.getViewModel();
                l8_2.j(pushEnabled, "it");
                final boolean enabled = pushEnabled;
                // The flag is written under PUSH_NOTIFICATIONS in the SharedPreferences held by
                // the view model's LanguagePreferences. apply() makes it visible to readers of
                // that object at once but writes to disk asynchronously, and reports no result or
                // failure.
                final SharedPreferences preferences = ((LanguagePreferences)accountViewModel.preferences.getValue()).preferences;
                l8_2.j(preferences, "preferences");
                final SharedPreferences.Editor editor = preferences.edit();
                l8_2.j(editor, "editor");
                editor.putBoolean("PUSH_NOTIFICATIONS", enabled);
                editor.apply();
                return;
            }
            case 6: {
                final ProfileFragment profileFragment = (ProfileFragment)this.t;
                final Session session = (Session)o;
                final int defaultIndex = ProfileFragment.defaultIndex;
                l8_2.k(profileFragment, "this$0");
                final TextView flyingBlueLabel = ((ProfileBinding)profileFragment.getBinding()).userBinding.identifierText;
                final User user = session.user;
                // Identifier type 1 gets the translated label followed by " :" as prefix; no user,
                // or any other type, gives an empty prefix.
                final String prefix = (user != null ? user.identifierType : 0) == 1
                        ? Strings.concat(profileFragment.getString(R.string.account_flying_blue_label), " :") : "";
                // The identifier prefers flyingBlueId and falls back to email. For a type 1 user
                // with no flyingBlueId, the text is the label, " : ", then the email. With no user
                // at all, Java string concatenation turns the null identifier into the word null
                // after the space.
                String identifier = null;
                final User sessionUser = session.user;
                if (sessionUser != null) {
                    identifier = sessionUser.flyingBlueId;
                    if (identifier == null) {
                        identifier = sessionUser.email;
                    }
                }
                flyingBlueLabel.setText(prefix + " " + identifier);
                return;
            }
            case 5: {
                final LanguagesAdapter languagesAdapter = (LanguagesAdapter)this.t;
                final List list = (List)o;
                final int initialIndex = LanguagesActivity.initialIndex;
                l8_2.k(languagesAdapter, "$this_apply");
                // The emitted list goes to the adapter as is; this branch does no sorting or
                // filtering.
                languagesAdapter.setItems(list);
                return;
            }
            // The default (id 19: an HtmlFragment fed HtmlReady/HtmlLoading events and an HtmlBoxBinding,
            // none of which exist; htmlview.HtmlFragment loads its page itself) is left out, so other
            // ids do nothing.
            // Only ErrorEvent values are handled. Any other ViewEvent is ignored.
            case 2: {
                final ArticlesReaderFragment articlesReaderFragment = (ArticlesReaderFragment)this.t;
                final ViewEvent viewEvent = (ViewEvent)o;
                final int defaultPosition = ArticlesReaderFragment.DEFAULT_POSITION;
                l8_2.k(articlesReaderFragment, "this$0");
                if (viewEvent instanceof ErrorEvent) {
                    final ReaderError error = ((ErrorEvent)viewEvent).error;
                    l8_2.k(error, "readerError");
                    // A ProductError shows a pop-in built from its title, message and drawable
                    // resources, with a FragmentAction bound to the fragment and id 0 as the last
                    // argument. Any other ReaderError goes into the view model's loadingState
                    // instead, and is dropped if viewModel is null.
                    if (error instanceof ReaderError.ProductError) {
                        final ReaderError.ProductError productError = (ReaderError.ProductError)error;
                        final String title = articlesReaderFragment.getString(productError.getTitleStringRes());
                        l8_2.j(title, "getString(readerError.titleStringRes)");
                        // getMessageStringRes() is unboxed with intValue(), so a ProductError
                        // whose message resource is null throws NullPointerException here.
                        final String message = articlesReaderFragment.getString(productError.getMessageStringRes().intValue());
                        l8_2.j(message, "getString(readerError.messageStringRes)");
                        articlesReaderFragment.getFallbackView().showPopIn(title, message, productError.getDrawableRes(), null, (kotlin.jvm.functions.Function0) new FragmentAction(articlesReaderFragment, 0));
                    }
                    else {
                        final ArticlesPageViewModel viewModel = articlesReaderFragment.viewModel;
                        if (viewModel != null) {
                            viewModel.loadingState.i(error);
                        }
                    }
                    // l8_2.h receives the binding on both the pop-in path and the loadingState
                    // path, and only for ErrorEvent values.
                    l8_2.h(articlesReaderFragment.binding);
                    return;
                }
                return;
            }
        }
    }
}
