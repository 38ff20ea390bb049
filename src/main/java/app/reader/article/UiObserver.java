/*
 * Reacts to values pushed by observable sources across several screens: article reader settings,
 * language selection, account trip details, home favourites and shimmer, kiosk lists, login,
 * bottom navigation, media detail cover, search results and song rows. One class covers all of
 * them by switching on the kind given at construction, and target and host hold the two objects
 * each branch casts and updates. Most branches recolour, show or hide views, or rebuild click
 * handlers from the latest value. Kind 10 rebuilds the bottom navigation tabs and registers a
 * kind-11 instance that sets up the toolbar. Only kind 10 uses the two per-instance fields, which
 * stop duplicate listeners across its rebuilds.
 */
package app.reader.article;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a1_2;
import androidx.fragment.app.g_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.q0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.summary.SummaryBottomBarBinding;
import app.summary.SummaryToolbarBinding;
import app.databinding.BaseValidateButtonBinding;
import app.databinding.MainScreenBinding;
import app.databinding.ItemActionsBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.ShimmerListBinding;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.account.LanguagesActivity;
import com.tornetec.android.afpress.ui.home.HomeFragment;
import com.tornetec.android.afpress.ui.kiosk.KioskFragment;
import com.tornetec.android.afpress.ui.login.LoginActivity;
import com.tornetec.android.afpress.ui.main.MainActivity;
import com.tornetec.android.afpress.ui.media.search.SearchMediaActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evdarix.onereader.data.DisplayMode;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import runtime.DownloadController;
import runtime.SearchResultsHolder;
import runtime.InitCallback;

import app.mlkit.logging.ComparisonUtils;
import app.mlkit.logging.Intrinsics;
import app.mlkit.logging.SetUtils;
import app.mlkit.logging.StatusUtils;

import app.util.CoreUtilsKt;
import app.util.AppUtilsKt;

import com.tornetec.android.afpress.ui.account.AccountFragment;
import app.account.LanguagesAction;
import app.account.LanguagesViewModel;
import app.account.PnrAction;
import androidx.navigation.ui.AppBarConfiguration;
import app.article.PageItem;
import app.base.BaseViewModel;
import app.booking.Config;
import app.booking.Flight;
import app.booking.Pnr;
import app.booking.Session;
import app.clicks.ClickWrapper;
import app.collections.CollectionUtils;
import app.colors.ColorAccess;
import app.compat.ColorResources;
import app.controller.ControllerBuilder;
import displaymode.DisplayModeSwitchMapA;
import j4.DownloadStatus;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import app.episode.MediaItem;
import app.episode.Song;
import app.function.NoArgAction;
import app.home.listeners.FavoritesLoader;
import app.home.listeners.HomeNavigationHandler;
import app.home.listeners.ReselectListener;
import app.imageload.AlphaPostprocessor;
import app.imageload.CompositePostprocessor;
import app.imagetint.ImageTints;
import app.imaging.ImagingEntry;
import app.kiosk.KioskAdapter;
import app.kiosk.KioskCategoryFragment;
import app.kiosk.KioskCategoryViewModel;
import app.ui3.MainActivityObserver;
import androidx.navigation.NavController;
import app.imageload.ImageStateListener;
import app.imageload.MediaDetailActivity;
import androidx.navigation.ui.NavigationUI;
import app.navigation.NavHostHelper;
import app.articlecontent.ArticleHeader;
import androidx.paging.PagedList;
import app.pipeline.ImagePipeline;
import app.player.SongViewHolder;
import app.binding.ItemSongPlayerBinding;
import app.reader3.ArticlesPageViewModel;
import app.request.ImageRequest;
import app.request.RequestBuilder;
import app.resize.ResizeUtils;
import app.support.ItemClickTask;
import app.support.Strings;
import app.text.StringUtils;
import app.ui.callbacks.BackStackListener;
import app.ui.callbacks.LayoutPreDrawListener;
import app.ui.callbacks.NavItemSelectedListener;
import app.ui.util.ViewUtils;
import app.ui4.BindingActivity;
import app.ui4.BindingFragment;

/**
 * Every instance must be built with the pair of target and host types its kind expects, because
 * onChanged casts them without checks; a mismatch throws ClassCastException on the first value
 * delivered.
 */
public final class UiObserver implements Observer {
    /**
     * Kinds 0 to 14 each have their own branch; any other value, negative ones included, runs the
     * song-row branch in default.
     */
    public final int kind;
    public final Object target;
    public final Object host;
    /**
     * Only kind 10 uses this field. It holds the back-stack listener added by the last rebuild so
     * the next rebuild can remove it before adding a new one. It belongs to this instance, so only
     * rebuilds driven by the same observer are kept from stacking listeners.
     */
    private BackStackListener lastBackStackListener;
    /**
     * Kind 10 sets this on its first rebuild, so the view model's uiState receives one
     * MainActivityObserver from this instance however many config changes follow.
     */
    private boolean uiStateObserved;

    /**
     * Stores the three values as given; nothing here checks that kind fits the types of target and
     * host, so a mismatch only shows up when a value arrives.
     */
    public UiObserver(int kind, Object target, Object host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    /**
     * Each branch casts value to the type its source emits and ends with return. No branch falls
     * through to the next, so adding a kind means adding a case that returns.
     */
    @Override
    public final void onChanged(Object value) {
        int kindVal = kind;
        Object target = this.target;
        Object host = this.host;
        switch (kindVal) {
        // Kind 0, text size: target is the settings panel binding, host the settings fragment, and
        // value the new multiplier.
        case 0: {
            final g_2 binding = (g_2) target;
            final ArticleSettingsFragment fragment = (ArticleSettingsFragment) host;
            final Double size = (Double) value;
            int initMarker = ArticleSettingsFragment.INIT_MARKER;
            Intrinsics.checkParameter(binding, "$this_apply");
            Intrinsics.checkParameter(fragment, "this$0");
            // Enables w while the view model's stored multiplier is above 0.5. A null stored value
            // counts as 1.0, and a missing view model leaves the button disabled. Example: 0.5
            // gives false and 0.75 gives true.
            View view = (AppCompatImageView) binding.w;
            boolean z = false;
            ArticlesPageViewModel articlesPageViewModel = fragment.viewModel;
            if (articlesPageViewModel != null) {
                Double d = (Double) articlesPageViewModel.textSizeMultiplier.d();
                // The limits are read from the view model's textSizeMultiplier, not from size, so
                // both buttons follow whatever the view model holds when this runs.
                if (!((d != null ? d : Double.valueOf(1.0d)).doubleValue() <= 0.5d)) {
                    z = true;
                }
            }
            view.setEnabled(z);
            // Enables x while the stored multiplier is below 1.5. Example: 1.5 gives false, 1.25
            // gives true, and null (taken as 1.0) gives true.
            view = (AppCompatImageView) binding.x;
            boolean z2 = false;
            ArticlesPageViewModel articlesPageViewModel2 = fragment.viewModel;
            if (articlesPageViewModel2 != null) {
                Double d2 = (Double) articlesPageViewModel2.textSizeMultiplier.d();
                if (!((d2 != null ? d2 : Double.valueOf(1.0d)).doubleValue() >= 1.5d)) {
                    z2 = true;
                }
            }
            view.setEnabled(z2);
            // Pushes size into every page item in the adapter's current list, then runs each
            // item's alertModelUpdated callback where one is set. An item without a callback keeps
            // the new value but is not told it changed.
            Iterable currentList = fragment.getAdapter().v.f;
            Intrinsics.checkValue(currentList, "adapter.currentList");
            for (PageItem pageItem : (Iterable<PageItem>) currentList) {
                pageItem.setTextSizeMultiplier(size);
                NoArgAction alertModelUpdated = pageItem.getAlertModelUpdated();
                if (alertModelUpdated != null) {
                    alertModelUpdated.invoke();
                }
            }
            return;
        }
        // Kind 1, line spacing: same shape as kind 0, with 1.5 as the default when the stored
        // spacing is null and limits of 1.0 and 2.0.
        case 1: {
            final g_2 binding = (g_2) target;
            final ArticleSettingsFragment fragment = (ArticleSettingsFragment) host;
            final Double lineSpacingMultiplier = (Double) value;
            int initMarker = ArticleSettingsFragment.INIT_MARKER;
            Intrinsics.checkParameter(binding, "$this_apply");
            Intrinsics.checkParameter(fragment, "this$0");
            // w stays enabled while the stored spacing is under 2.0. Example: 1.75 gives true and
            // 2.0 gives false.
            View increaseButton = (AppCompatImageView) binding.w;
            boolean z2 = false;
            ArticlesPageViewModel articlesPageViewModel3 = fragment.viewModel;
            if (articlesPageViewModel3 != null) {
                Double d2 = (Double) articlesPageViewModel3.lineSpacingMultiplier.d();
                if (!((d2 != null ? d2 : Double.valueOf(1.5d)).doubleValue() >= 2.0d)) {
                    z2 = true;
                }
            }
            increaseButton.setEnabled(z2);
            // v stays enabled while the stored spacing is above 1.0. With a null stored value both
            // buttons are enabled, since the default 1.5 lies between the two limits.
            View decreaseButton = (AppCompatImageView) binding.v;
            boolean z3 = false;
            ArticlesPageViewModel articlesPageViewModel4 = fragment.viewModel;
            if (articlesPageViewModel4 != null) {
                Double d3 = (Double) articlesPageViewModel4.lineSpacingMultiplier.d();
                if (!((d3 != null ? d3 : Double.valueOf(1.5d)).doubleValue() <= 1.0d)) {
                    z3 = true;
                }
            }
            decreaseButton.setEnabled(z3);
            // Same propagation as kind 0: each current page item gets the emitted spacing and is
            // notified through its callback if it has one.
            Iterable currentList = fragment.getAdapter().v.f;
            Intrinsics.checkValue(currentList, "adapter.currentList");
            for (PageItem pageItem2 : (Iterable<PageItem>) currentList) {
                pageItem2.setLineSpacingMultiplier(lineSpacingMultiplier);
                NoArgAction alertModelUpdated2 = pageItem2.getAlertModelUpdated();
                if (alertModelUpdated2 != null) {
                    alertModelUpdated2.invoke();
                }
            }
            return;
        }
        // Kind 2, display mode: target is the dark/light panel binding and host the settings
        // fragment. The branch restyles the toolbar, the bottom bar, four settings panels and the
        // content background, then pushes the mode into the page items.
        case 2: {
            final u_2 darkLight = (u_2) target;
            final ArticleSettingsFragment fragment = (ArticleSettingsFragment) host;
            final DisplayMode displayMode = (DisplayMode) value;
            int initMarker = ArticleSettingsFragment.INIT_MARKER;
            Intrinsics.checkParameter(darkLight, "$this_apply");
            Intrinsics.checkParameter(fragment, "this$0");
            ((AppCompatImageView) darkLight.b).setActivated(displayMode == DisplayMode.AUTO);
            ((AppCompatImageView) darkLight.f).setActivated(displayMode == DisplayMode.LIGHT);
            ((AppCompatImageView) darkLight.e).setActivated(displayMode == DisplayMode.DARK);
            // The toolbar is restyled for the header only when both the view model and its header
            // exist; otherwise this step is skipped without error.
            ArticlesPageViewModel articlesPageViewModel5 = fragment.viewModel;
            if (articlesPageViewModel5 != null) {
                ArticleHeader header = articlesPageViewModel5.getHeader();
                if (header != null) {
                    SummaryToolbarBinding toolbarBinding = fragment.getToolbarBinding();
                    Intrinsics.checkValue(displayMode, "displayMode");
                    ComparisonUtils.applyDisplayMode(toolbarBinding, header, displayMode);
                }
            }
            SummaryBottomBarBinding bottomBar = fragment.getBottomBarBinding();
            Intrinsics.checkValue(displayMode, "displayMode");
            Context context = bottomBar.root.getContext();
            // modeIndex is the mode's slot in the generated switch map, and every colour choice
            // below branches on it. Index 1 picks the unsuffixed resource, 2 the _light one and 3
            // the _dark one. Any other index throws x_2 before later views are changed.
            int modeIndex = DisplayModeSwitchMapA.$SwitchMap$com$evdarix$onereader$data$DisplayMode[displayMode.ordinal()];
            int backgroundRes;
            if (modeIndex == 1) {
                backgroundRes = R.color.or_articles_bottom_button_background;
            } else if (modeIndex == 2) {
                backgroundRes = R.color.or_articles_bottom_button_background_light;
            } else if (modeIndex == 3) {
                backgroundRes = R.color.or_articles_bottom_button_background_dark;
            } else {
                throw new x_2((Strings) null);
            }
            Object lock = ColorResources.LOCK;
            // Both bottom buttons share this single ColorStateList. The icons, labels and progress
            // bar below each get their own list, looked up again from tintRes.
            ColorStateList valueOf = ColorStateList.valueOf(ColorAccess.getColor(context, backgroundRes));
            bottomBar.startButton.setBackgroundTintList(valueOf);
            bottomBar.endButton.setBackgroundTintList(valueOf);
            int tintRes;
            if (modeIndex == 1) {
                tintRes = R.color.or_articles_bottom_button_tint;
            } else if (modeIndex == 2) {
                tintRes = R.color.or_articles_bottom_button_tint_light;
            } else if (modeIndex == 3) {
                tintRes = R.color.or_articles_bottom_button_tint_dark;
            } else {
                throw new x_2((Strings) null);
            }
            ColorStateList buttonTint = ColorResources.getColorStateList(context, tintRes);
            ImageTints.setTintList(bottomBar.firstIcon, buttonTint);
            bottomBar.firstLabel.setTextColor(ColorResources.getColorStateList(context, tintRes));
            ColorStateList buttonTint2 = ColorResources.getColorStateList(context, tintRes);
            ImageTints.setTintList(bottomBar.secondIcon, buttonTint2);
            bottomBar.secondLabel.setTextColor(ColorResources.getColorStateList(context, tintRes));
            ColorStateList buttonTint3 = ColorResources.getColorStateList(context, tintRes);
            ImageTints.setTintList(bottomBar.thirdIcon, buttonTint3);
            bottomBar.thirdLabel.setTextColor(ColorResources.getColorStateList(context, tintRes));
            ColorStateList buttonTint4 = ColorResources.getColorStateList(context, tintRes);
            ImageTints.setTintList(bottomBar.fourthIcon, buttonTint4);
            bottomBar.fourthLabel.setTextColor(ColorResources.getColorStateList(context, tintRes));
            bottomBar.progressBar.setIndeterminateTintList(ColorResources.getColorStateList(context, tintRes));
            // All four panel bindings must be set, in this order: textSizeBinding,
            // lineSpacingBinding, brightnessBinding, darkLightBinding. A missing one ends the
            // branch through throwUninitialized. By then the toolbar, the bottom bar and every
            // earlier panel have already been recoloured, and the page items at the end are never
            // updated.
            g_2 textSizeBinding = fragment.textSizeBinding;
            if (textSizeBinding != null) {
                Context context2 = textSizeBinding.t().getContext();
                Intrinsics.checkValue(context2, "context");
                // In the text-size panel, v takes the shared bottom-button tint and u the
                // separator colour. x and w get the panel's own text-size tint, chosen by
                // modeIndex below.
                ColorStateList bottomButtonTint = CoreUtilsKt.getBottomButtonTint(displayMode, context2);
                ImageTints.setTintList((AppCompatImageView) textSizeBinding.v, bottomButtonTint);
                int separatorColor = CoreUtilsKt.getSeparatorColor(displayMode, context2);
                ((View) textSizeBinding.u).setBackgroundColor(separatorColor);
                int textSizeTintRes;
                if (modeIndex == 1) {
                    textSizeTintRes = R.color.or_articles_personalize_text_size_button_tint;
                } else if (modeIndex == 2) {
                    textSizeTintRes = R.color.or_articles_personalize_text_size_button_tint_light;
                } else if (modeIndex == 3) {
                    textSizeTintRes = R.color.or_articles_personalize_text_size_button_tint_dark;
                } else {
                    throw new x_2((Strings) null);
                }
                ColorStateList textSizeTint = ColorResources.getColorStateList(context2, textSizeTintRes);
                ImageTints.setTintList((AppCompatImageView) textSizeBinding.x, textSizeTint);
                ImageTints.setTintList((AppCompatImageView) textSizeBinding.w, textSizeTint);
                // In the line-spacing panel, x and u are both separators with one colour, and w
                // and v share the line-spacing tint.
                g_2 lineSpacingBinding = fragment.lineSpacingBinding;
                if (lineSpacingBinding != null) {
                    Context context3 = lineSpacingBinding.t().getContext();
                    Intrinsics.checkValue(context3, "context");
                    int separatorColor2 = CoreUtilsKt.getSeparatorColor(displayMode, context3);
                    ((View) lineSpacingBinding.x).setBackgroundColor(separatorColor2);
                    ((View) lineSpacingBinding.u).setBackgroundColor(separatorColor2);
                    int lineSpacingTintRes;
                    if (modeIndex == 1) {
                        lineSpacingTintRes = R.color.or_articles_personalize_line_spacing_button_tint;
                    } else if (modeIndex == 2) {
                        lineSpacingTintRes = R.color.or_articles_personalize_line_spacing_button_tint_light;
                    } else if (modeIndex == 3) {
                        lineSpacingTintRes = R.color.or_articles_personalize_line_spacing_button_tint_dark;
                    } else {
                        throw new x_2((Strings) null);
                    }
                    ColorStateList lineSpacingTint = ColorResources.getColorStateList(context3, lineSpacingTintRes);
                    ImageTints.setTintList((AppCompatImageView) lineSpacingBinding.w, lineSpacingTint);
                    ImageTints.setTintList((AppCompatImageView) lineSpacingBinding.v, lineSpacingTint);
                    g_2 brightnessBinding = fragment.brightnessBinding;
                    if (brightnessBinding != null) {
                        Context context4 = brightnessBinding.t().getContext();
                        Intrinsics.checkValue(context4, "context");
                        // In the brightness panel, w and v take the bottom-button tint and u the
                        // separator colour. The seek bar gets a separate track background, while
                        // its progress and thumb share one tint.
                        ColorStateList bottomButtonTint2 = CoreUtilsKt.getBottomButtonTint(displayMode, context4);
                        ImageTints.setTintList((AppCompatImageView) brightnessBinding.w, bottomButtonTint2);
                        ImageTints.setTintList((AppCompatImageView) brightnessBinding.v, bottomButtonTint2);
                        int separatorColor3 = CoreUtilsKt.getSeparatorColor(displayMode, context4);
                        ((View) brightnessBinding.u).setBackgroundColor(separatorColor3);
                        int seekbarBackgroundRes;
                        if (modeIndex == 1) {
                            seekbarBackgroundRes = R.color.or_articles_personalize_brightness_seekbar_background;
                        } else if (modeIndex == 2) {
                            seekbarBackgroundRes = R.color.or_articles_personalize_brightness_seekbar_background_light;
                        } else if (modeIndex == 3) {
                            seekbarBackgroundRes = R.color.or_articles_personalize_brightness_seekbar_background_dark;
                        } else {
                            throw new x_2((Strings) null);
                        }
                        ColorStateList seekbarBackground = ColorResources.getColorStateList(context4, seekbarBackgroundRes);
                        ((SeekBar) brightnessBinding.x).setProgressBackgroundTintList(seekbarBackground);
                        int thumbRes;
                        if (modeIndex == 1) {
                            thumbRes = R.color.or_articles_personalize_brightness_thumb;
                        } else if (modeIndex == 2) {
                            thumbRes = R.color.or_articles_personalize_brightness_thumb_light;
                        } else if (modeIndex == 3) {
                            thumbRes = R.color.or_articles_personalize_brightness_thumb_dark;
                        } else {
                            throw new x_2((Strings) null);
                        }
                        ColorStateList thumbTint = ColorResources.getColorStateList(context4, thumbRes);
                        ((SeekBar) brightnessBinding.x).setProgressTintList(thumbTint);
                        ((SeekBar) brightnessBinding.x).setThumbTintList(thumbTint);
                        // The dark/light panel's context is taken from its a_3 view; only its c
                        // separator is recoloured here, since the three mode views were handled at
                        // the top of the branch.
                        u_2 darkLightBinding = fragment.darkLightBinding;
                        if (darkLightBinding != null) {
                            Context context5 = ((View) darkLightBinding.a_3).getContext();
                            Intrinsics.checkValue(context5, "context");
                            int separatorColor4 = CoreUtilsKt.getSeparatorColor(displayMode, context5);
                            ((View) darkLightBinding.c).setBackgroundColor(separatorColor4);
                            // The fragment's content view gets the summary background for the
                            // mode. This colour uses requireContext() rather than a panel's
                            // context.
                            View contentView = fragment.getContentView();
                            Context summaryContext = fragment.requireContext();
                            int summaryBackgroundRes;
                            if (modeIndex == 1) {
                                summaryBackgroundRes = R.color.or_summary_background;
                            } else if (modeIndex == 2) {
                                summaryBackgroundRes = R.color.or_summary_background_light;
                            } else if (modeIndex == 3) {
                                summaryBackgroundRes = R.color.or_summary_background_dark;
                            } else {
                                throw new x_2((Strings) null);
                            }
                            contentView.setBackgroundColor(ColorAccess.getColor(summaryContext, summaryBackgroundRes));
                            // Logs the size of fragment.items. That is a different collection from
                            // the adapter list the loop below walks, so the two counts can differ.
                            Log.d("test", "initDisplayModePersonalization: " + fragment.items.size());
                            // Page items receive the new mode only after every panel is restyled,
                            // so a thrown uninitialized binding above leaves them on the old mode.
                            Iterable currentList = fragment.getAdapter().v.f;
                            Intrinsics.checkValue(currentList, "adapter.currentList");
                            Iterator it = currentList.iterator();
                            while (it.hasNext()) {
                                PageItem pageItem3 = (PageItem) it.next();
                                pageItem3.setDisplayMode(displayMode);
                                NoArgAction alertModelUpdated3 = pageItem3.getAlertModelUpdated();
                                if (alertModelUpdated3 != null) {
                                    alertModelUpdated3.invoke();
                                }
                            }
                            return;
                        }
                        Intrinsics.throwUninitialized("darkLightBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitialized("brightnessBinding");
                    throw null;
                }
                Intrinsics.throwUninitialized("lineSpacingBinding");
                throw null;
            }
            Intrinsics.throwUninitialized("textSizeBinding");
            throw null;
        }
        // Kind 3, language selection: target is the languages activity, host its view model, and
        // value whether every language is selected.
        case 3: {
            final LanguagesActivity activity = (LanguagesActivity) target;
            final BaseViewModel viewModel = (LanguagesViewModel) host;
            final Boolean areAllSelected = (Boolean) value;
            int initMarker = LanguagesActivity.INIT_MARKER;
            Intrinsics.checkParameter(activity, "this$0");
            Intrinsics.checkParameter(viewModel, "$this_apply");
            BaseValidateButtonBinding binding = (BaseValidateButtonBinding) activity.getBinding();
            Intrinsics.checkValue(areAllSelected, "areAllSelected");
            // When all are selected the button offers unselect, otherwise select all.
            binding.selectAllButton.setText(activity.getString(areAllSelected.booleanValue() ? R.string.common_unselect : R.string.common_select_all));
            MaterialButton materialButton = ((BaseValidateButtonBinding) activity.getBinding()).selectAllButton;
            Intrinsics.checkValue(materialButton, "binding.selectAllButton");
            // The click action is replaced on every emission so the l1_2 action carries the
            // current areAllSelected flag instead of the one from the first emission.
            ViewUtils.setOnClick(materialButton, new l1_2(2, areAllSelected, activity));
            BaseValidateButtonBinding binding2 = (BaseValidateButtonBinding) activity.getBinding();
            // validate is enabled only when selectedItems holds at least one entry; null or empty
            // disables it. This reads the view model, not the emitted flag, so it reflects the
            // selection at the moment the flag changed.
            Collection collection = (ArrayList) viewModel.selectedItems.d();
            binding2.validateButton.setEnabled(collection != null && !collection.isEmpty());
            View overlay = ((BaseValidateButtonBinding) activity.getBinding()).validateButtonView;
            // 8 is View.GONE and 0 is View.VISIBLE. The overlay shows only while validate is
            // disabled, reading back the state just set. Its LanguagesAction kind 1 gives taps on
            // the disabled button a handler.
            overlay.setVisibility(((BaseValidateButtonBinding) activity.getBinding()).validateButton.isEnabled() ? 8 : 0);
            ViewUtils.setOnClick(overlay, new LanguagesAction(activity, 1));
            return;
        }
        // Kind 4, account: target is the item-actions binding, host the account fragment, and
        // value the session whose current PNR and flights fill the trip and reservation rows.
        case 4: {
            final ItemActionsBinding binding = (ItemActionsBinding) target;
            final AccountFragment fragment = (AccountFragment) host;
            final Session session = (Session) value;
            int initMarker = AccountFragment.INIT_MARKER;
            Intrinsics.checkParameter(binding, "$this_apply");
            Intrinsics.checkParameter(fragment, "this$0");
            Pnr pnr = session.actualPnr;
            View pnrView = binding.pnrView;
            Intrinsics.checkValue(pnrView, "pnrView");
            // The PNR section shows only for a non-null PNR flagged shouldBeDisplayed. A PNR
            // without the flag is hidden, but its texts are still filled below.
            pnrView.setVisibility(pnr != null && pnr.shouldBeDisplayed ? 0 : 8);
            if (pnr != null) {
                // The Date holds the current instant, which the UTC calendar does not shift, so
                // the comparison below is against absolute time.
                long currentTimeMillis = System.currentTimeMillis();
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                instance.setTimeInMillis(currentTimeMillis);
                Date time = instance.getTime();
                List flights = session.actualFlights;
                // Only flights that are still ahead of now
                ArrayList upcoming;
                // Keeps only flights whose departureDateUTC is strictly after now, in list order.
                // A flight departing at this exact instant is dropped. A null flight list gives
                // null rather than an empty list.
                if (flights != null) {
                    upcoming = new ArrayList<>();
                    for (Object flight : (Iterable) flights) {
                        if (time.compareTo(((Flight) flight).departureDateUTC) < 0) {
                            upcoming.add(flight);
                        }
                    }
                } else {
                    upcoming = null;
                }
                Flight firstFlight;
                String origin;
                // origin comes from the first upcoming flight and destination from the last.
                // Example: A to B already departed, then B to C and C to D upcoming, gives origin
                // B and destination D. No upcoming flights leaves both null.
                if (upcoming != null && (firstFlight = (Flight) CollectionUtils.firstOrNull(upcoming)) != null) {
                    origin = firstFlight.origin;
                } else {
                    origin = null;
                }
                Flight lastFlight;
                String destination;
                if (upcoming != null && (lastFlight = (Flight) CollectionUtils.lastOrNull(upcoming)) != null) {
                    destination = lastFlight.destination;
                } else {
                    destination = null;
                }
                TextView tripTextView = binding.tripTextView;
                Intrinsics.checkValue(tripTextView, "tripTextView");
                // The trip row shows only when both ends are known. Its text is still built and
                // set when either is null; the row is just hidden.
                tripTextView.setVisibility(upcoming != null && origin != null && destination != null ? 0 : 8);
                // Builds label plus bold value. The label's trailing placeholder is stripped,
                // StyleSpan(1) is Typeface.BOLD, and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. Example:
                // a stripped label "Trip: " has length 6, and appending " B - D" bolds offsets 6
                // to 12.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String tripLabel = fragment.getString(R.string.account_trip_x);
                Intrinsics.checkValue(tripLabel, "getString(R.string.account_trip_x)");
                SpannableStringBuilder spannableStringBuilder2 = spannableStringBuilder.append(StringUtils.removePlaceholderSuffix(tripLabel));
                Intrinsics.checkValue(spannableStringBuilder2, "append(getString(R.strin\u2026x).removeSuffix(\"%1\\$s\"))");
                StyleSpan styleSpan = new StyleSpan(1);
                int length = spannableStringBuilder2.length();
                spannableStringBuilder2.append(" " + origin + " - " + destination);
                spannableStringBuilder2.setSpan(styleSpan, length, spannableStringBuilder2.length(), 17);
                tripTextView.setText(new SpannedString(spannableStringBuilder));
                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                String reservationLabel = fragment.getString(R.string.account_reservation_x);
                Intrinsics.checkValue(reservationLabel, "getString(R.string.account_reservation_x)");
                // The reservation row follows the same pattern, with the PNR id as the bold part
                // and no visibility change of its own.
                SpannableStringBuilder spannableStringBuilder4 = spannableStringBuilder3.append(StringUtils.removePlaceholderSuffix(reservationLabel));
                Intrinsics.checkValue(spannableStringBuilder4, "append(getString(R.strin\u2026x).removeSuffix(\"%1\\$s\"))");
                StyleSpan styleSpan2 = new StyleSpan(1);
                int length2 = spannableStringBuilder4.length();
                spannableStringBuilder4.append(pnr.id);
                spannableStringBuilder4.setSpan(styleSpan2, length2, spannableStringBuilder4.length(), 17);
                SpannedString reservationText = new SpannedString(spannableStringBuilder3);
                binding.reservationTextView.setText(reservationText);
                ImageButton removePnr = binding.removePnr;
                Intrinsics.checkValue(removePnr, "removePnr");
                // The remove action is rebuilt with the latest session each time, with PnrAction
                // mode 2.
                ViewUtils.setOnClick(removePnr, new PnrAction(fragment, session, 2));
            }
            return;
        }
        // Kind 5, home favourites: target is the home fragment, host the session, and value the
        // favourites list.
        case 5: {
            final HomeFragment fragment = (HomeFragment) target;
            final Session session = (Session) host;
            final List favorites = (List) value;
            int initMarker = HomeFragment.INIT_MARKER;
            Intrinsics.checkParameter(fragment, "this$0");
            Intrinsics.checkParameter(session, "$session");
            Intrinsics.checkValue(favorites, "favorites");
            Iterable<MediaItem> iterable = favorites;
            boolean anyDownloading = false;
            // Stops at the first item whose status is anything other than NOT_DOWNLOADED. An empty
            // collection skips the scan, so an empty list always takes the else branch. Despite
            // its name, anyDownloading is also true for items in any other status.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (MediaItem mediaItem : iterable) {
                    if (mediaItem.getDownloadStatus() != DownloadStatus.NOT_DOWNLOADED) {
                        anyDownloading = true;
                        break;
                    }
                }
            }
            // The two states differ in description text, button text, animation visibility and the
            // FavoritesLoader mode, 0 here and 1 below.
            if (anyDownloading) {
                ((ShimmerListBinding) fragment.getBinding()).favoriteDescription.setText(fragment.getString(R.string.download_downloading));
                ((ShimmerListBinding) fragment.getBinding()).favoriteDownload.setText(fragment.getString(android.R.string.cancel));
                View view3 = ((ShimmerListBinding) fragment.getBinding()).favoritesAnimation;
                Intrinsics.checkValue(view3, "binding.favoritesAnimation");
                view3.setVisibility(0);
                MaterialCardView materialCardView = ((ShimmerListBinding) fragment.getBinding()).favoriteContainer;
                Intrinsics.checkValue(materialCardView, "binding.favoriteContainer");
                ViewUtils.setClickAction(materialCardView, new FavoritesLoader(fragment, favorites, null, 0));
            } else {
                ((ShimmerListBinding) fragment.getBinding()).favoriteDescription.setText(fragment.getString(R.string.home_favorite_description));
                ((ShimmerListBinding) fragment.getBinding()).favoriteDownload.setText(fragment.getString(R.string.media_detail_download));
                View view4 = ((ShimmerListBinding) fragment.getBinding()).favoritesAnimation;
                Intrinsics.checkValue(view4, "binding.favoritesAnimation");
                view4.setVisibility(8);
                MaterialCardView materialCardView2 = ((ShimmerListBinding) fragment.getBinding()).favoriteContainer;
                Intrinsics.checkValue(materialCardView2, "binding.favoriteContainer");
                ViewUtils.setClickAction(materialCardView2, new FavoritesLoader(fragment, favorites, null, 1));
            }
            // The container shows only when the session is connected and the list is non-empty,
            // whichever branch ran above. So an empty list is always hidden even though its texts
            // were set.
            View materialCardView3 = ((ShimmerListBinding) fragment.getBinding()).favoriteContainer;
            Intrinsics.checkValue(materialCardView3, "binding.favoriteContainer");
            materialCardView3.setVisibility(session.isConnected() && !((Collection) favorites).isEmpty() ? 0 : 8);
            return;
        }
        // Kind 6, home shimmer: target is a flag holder shared with the fragment, host the
        // fragment, and value the paged list of media sections.
        case 6: {
            final DownloadController shimmerViewHasBeenSetup = (DownloadController) target;
            final HomeFragment fragment = (HomeFragment) host;
            final AbstractCollection mediaSections = (PagedList) value;
            int initMarker = HomeFragment.INIT_MARKER;
            Intrinsics.checkParameter(shimmerViewHasBeenSetup, "$shimmerViewHasBeenSetup");
            Intrinsics.checkParameter(fragment, "this$0");
            // Setup runs once per shared flag, on the first empty list seen before setup. Setting
            // value to true afterwards keeps later empty lists from adding another pre-draw
            // listener.
            if (mediaSections.isEmpty() && !shimmerViewHasBeenSetup.value) {
                LinearLayout shimmerOfRecyclerView = ((ShimmerListBinding) fragment.getBinding()).shimmerOfRecyclerView;
                Intrinsics.checkValue(shimmerOfRecyclerView, "binding.shimmerOfRecyclerView");
                HomeNavigationHandler handler = new HomeNavigationHandler(fragment, 3);
                LayoutPreDrawListener layoutPreDrawListener = new LayoutPreDrawListener(shimmerOfRecyclerView, handler);
                shimmerOfRecyclerView.getViewTreeObserver().addOnPreDrawListener(layoutPreDrawListener);
                // Gravity 17 is Gravity.CENTER. It is applied to the shimmer root only when c_2.e
                // on the host activity returns 1 or 2.
                int e = com.bumptech.glide.c_2.e(fragment.getHostActivity());
                if (e == 1 || e == 2) {
                    ((ShimmerListBinding) fragment.getBinding()).shimmerRootView.setGravity(17);
                }
                shimmerViewHasBeenSetup.value = true;
            }
            return;
        }
        // Kind 7, pull-to-refresh: the spinner shows only for true while the credits container is
        // not visible. Example: true with credits visible gives false, and false always gives
        // false.
        case 7: {
            final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) target;
            final HomeFragment fragment = (HomeFragment) host;
            final Boolean it2 = (Boolean) value;
            int initMarker = HomeFragment.INIT_MARKER;
            Intrinsics.checkParameter(refreshLayout, "$this_apply");
            Intrinsics.checkParameter(fragment, "this$0");
            Intrinsics.checkValue(it2, "it");
            boolean refreshing = false;
            if (it2.booleanValue()) {
                View view5 = ((ShimmerListBinding) fragment.getBinding()).creditsContainer;
                Intrinsics.checkValue(view5, "binding.creditsContainer");
                if (!(view5.getVisibility() == 0)) {
                    refreshing = true;
                }
            }
            refreshLayout.setRefreshing(refreshing);
            return;
        }
        // Kind 8, kiosk: target is the kiosk fragment, host its adapter, and value the new paged
        // list.
        case 8: {
            final KioskFragment fragment = (KioskFragment) target;
            final KioskAdapter adapter = (KioskAdapter) host;
            final PagedList mediaSections2 = (PagedList) value;
            int initMarker = KioskFragment.INIT_MARKER;
            Intrinsics.checkParameter(fragment, "this$0");
            Intrinsics.checkParameter(adapter, "$this_apply");
            // The options menu is invalidated on every new list, so it is rebuilt after each kiosk
            // update.
            fragment.getHostActivity().invalidateOptionsMenu();
            // The view model's groups map is assigned to the adapter first, so the adapter already
            // holds the groups for this update when the list is submitted.
            LinkedHashMap map = fragment.getViewModel().groups;
            Intrinsics.checkParameter(map, "<set-?>");
            adapter.groupMap = map;
            adapter.submitList(mediaSections2);
            return;
        }
        // Kind 9, login: no view content changes. Only the button's click action is replaced, so
        // it carries the latest showFull value.
        case 9: {
            final MaterialButton button = (MaterialButton) target;
            final LoginActivity activity = (LoginActivity) host;
            final Boolean showFull = (Boolean) value;
            int initMarker = LoginActivity.INIT_MARKER;
            Intrinsics.checkParameter(button, "$this_apply");
            Intrinsics.checkParameter(activity, "this$0");
            ViewUtils.setOnClick(button, new l1_2(6, activity, showFull));
            return;
        }
        // Kind 10, bottom navigation: target holds the previously applied config, host is the main
        // activity, and value is the new config. A rebuild clears the menu, recreates tab hosts
        // and listeners, and wires the toolbar observer.
        case 10: {
            final InitCallback previousConfig = (InitCallback) target;
            final MainActivity activity = (MainActivity) host;
            final Config config = (Config) value;
            int initMarker = MainActivity.INIT_MARKER;
            Intrinsics.checkParameter(previousConfig, "$previousConfig");
            Intrinsics.checkParameter(activity, "this$0");
            Object previous = previousConfig.value;
            // A rebuild is skipped only when a previous config exists and equals the new one. A
            // null previous always rebuilds, so the first emission builds the tabs even when it is
            // null. A later null after a real config also rebuilds, into the menu without catalog.
            if (previous == null || !Intrinsics.areEqual(config, previous)) {
                previousConfig.value = config;
                BottomNavigationView bottomNavigationView = ((MainScreenBinding) activity.getBinding()).bottomNavigation;
                // The menu is cleared before inflating so switching between the four-tab and
                // three-tab menus does not merge items. The view is made visible in case it was
                // hidden.
                bottomNavigationView.getMenu().clear();
                bottomNavigationView.inflateMenu(config != null && config.isCatalogEnabled() ? R.menu.navigation : R.menu.navigation_without_catalog);
                boolean z4 = bottomNavigationView.getVisibility() == 0;
                if (!z4) {
                    bottomNavigationView.setVisibility(0);
                }
                // The graph order fixes the tab roles: the first entry, home, becomes the first
                // tab, and its graph id is kept in firstItemId for the back-stack and selection
                // logic.
                List listOf = config != null && config.isCatalogEnabled()
                        ? Intrinsics.listOf(new Integer[]{Integer.valueOf(R.navigation.home),
                        Integer.valueOf(R.navigation.catalog), Integer.valueOf(R.navigation.kiosk),
                        Integer.valueOf(R.navigation.account)})
                        : Intrinsics.listOf(new Integer[]{Integer.valueOf(R.navigation.home),
                        Integer.valueOf(R.navigation.kiosk), Integer.valueOf(R.navigation.account)});
                BottomNavigationView navView = ((MainScreenBinding) activity.getBinding()).bottomNavigation;
                Intrinsics.checkValue(navView, "binding.bottomNavigation");
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkValue(supportFragmentManager, "supportFragmentManager");
                Intent intent = activity.getIntent();
                Intrinsics.checkValue(intent, "intent");
                // sparseArray maps graph id to fragment tag and is looked up with the selected
                // menu item id. Menu item ids must therefore equal the graph ids for selection to
                // find a tag.
                SparseArray sparseArray = new SparseArray<>();
                q0_2 selectedNavController = new q0_2();
                SearchResultsHolder firstItemId = new SearchResultsHolder();
                Iterable iterable = listOf;
                int index = 0;
                for (Object graph : iterable) {
                    int nextIndex = index + 1;
                    // The index can only drop below zero if the int counter overflows; in that
                    // case the guard throws instead of continuing.
                    if (index < 0) {
                        Intrinsics.throwIndexOverflow();
                        throw null;
                    }
                    int navGraphId = ((Number) graph).intValue();
                    // Each graph's tag is "bottomNavigation#" plus its id, the same string the
                    // second loop rebuilds, so both loops reach the same host fragment through
                    // NavHostHelper.
                    String fragmentTag = Strings.concat("bottomNavigation#", navGraphId);
                    androidx.navigation.fragment.c_2 navHostFragment = NavHostHelper.obtainNavHostFragment(supportFragmentManager, fragmentTag, navGraphId);
                    int graphId = navHostFragment.n().getGraph().getId();
                    if (index == 0) {
                        firstItemId.value = graphId;
                    }
                    sparseArray.put(graphId, fragmentTag);
                    // The host whose graph matches the selected item goes into one transaction,
                    // with the extra m call only when it is the first tab; every other host goes
                    // through g. Each transaction is committed on its own through f.
                    if (navView.getSelectedItemId() == graphId) {
                        selectedNavController.l(navHostFragment.n());
                        boolean isFirst = index == 0;
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                        transaction.b(new a1_2(navHostFragment, 7));
                        if (isFirst) {
                            transaction.m(navHostFragment);
                        }
                        transaction.f();
                    } else {
                        androidx.fragment.app.a_2 transaction2 = new androidx.fragment.app.a_2(supportFragmentManager);
                        transaction2.g(navHostFragment);
                        transaction2.f();
                    }
                    index = nextIndex;
                }
                // selectedItemTag, isOnFirstFragment, firstItemId and selectedNavController are
                // mutable holders passed to the listeners below. Those listeners share them, so a
                // change made by one is seen by the others.
                InitCallback selectedItemTag = new InitCallback();
                selectedItemTag.value = sparseArray.get(navView.getSelectedItemId());
                String firstFragmentTag = (String) sparseArray.get(firstItemId.value);
                DownloadController isOnFirstFragment = new DownloadController();
                // Example: when the selected tab is home, its tag equals firstFragmentTag and the
                // flag starts true.
                isOnFirstFragment.value = Intrinsics.areEqual(selectedItemTag.value, firstFragmentTag);
                navView.setOnNavigationItemSelectedListener(new NavItemSelectedListener(supportFragmentManager, sparseArray,
                        selectedItemTag, firstFragmentTag, isOnFirstFragment, selectedNavController));
                navView.setOnNavigationItemReselectedListener(new ReselectListener(3, sparseArray, supportFragmentManager));
                int index2 = 0;
                // This second pass runs after the listeners are set. Any host that handles the
                // launch intent's deep link and is not already selected gets selected through
                // setSelectedItemId, which goes through the item-selected listener just installed.
                // If several hosts handle it, the last in graph order wins.
                for (Object graph : iterable) {
                    int nextIndex2 = index2 + 1;
                    if (index2 < 0) {
                        Intrinsics.throwIndexOverflow();
                        throw null;
                    }
                    int navGraphId = ((Number) graph).intValue();
                    androidx.navigation.fragment.c_2 navHostFragment = NavHostHelper.obtainNavHostFragment(supportFragmentManager,
                            "bottomNavigation#" + navGraphId, navGraphId);
                    if (navHostFragment.n().handleDeepLink(intent) && navView.getSelectedItemId() != navHostFragment.n().getGraph().getId()) {
                        navView.setSelectedItemId(navHostFragment.n().getGraph().getId());
                    }
                    index2 = nextIndex2;
                }
                // A new back-stack listener is built around the same shared holders as the
                // selection listener, so both work on one view of which tab is current.
                BackStackListener backStackListener = new BackStackListener(isOnFirstFragment, supportFragmentManager,
                        firstFragmentTag, navView, firstItemId, selectedNavController);
                // Each rebuild replaces the previous back-stack listener.
                if (lastBackStackListener != null) {
                    supportFragmentManager.removeOnBackStackChangedListener(lastBackStackListener);
                }
                lastBackStackListener = backStackListener;
                supportFragmentManager.addOnBackStackChangedListener(backStackListener);
                // A kind-11 observer capturing this config is registered on the
                // selected-controller holder with the activity as owner, so the toolbar setup
                // follows the controller chosen here.
                selectedNavController.e(activity, new UiObserver(11, config, activity));
                // The activity keeps the holder and handles its current intent only after all tab
                // hosts and listeners exist.
                activity.currentNavController = selectedNavController;
                activity.handleIntent(activity.getIntent());
                // The uiState observer is attached on the first rebuild only. Later config changes
                // reuse it instead of adding one per rebuild.
                if (!uiStateObserved) {
                    uiStateObserved = true;
                    activity.getViewModel().uiState.e(activity, new MainActivityObserver(activity, 1));
                }
            }
            return;
        }
        // Kind 11, toolbar: target is the config captured by kind 10, host the main activity, and
        // value the navigation controller to bind.
        case 11: {
            final Config config = (Config) target;
            final BindingActivity activity = (MainActivity) host;
            final NavController navController = (NavController) value;
            int initMarker = MainActivity.INIT_MARKER;
            Intrinsics.checkParameter(activity, "this$0");
            // The top-level destinations mirror kind 10's menu choice: four with catalog, three
            // without. Destinations in this set show no Up arrow in the toolbar, so these ids must
            // match the tab destinations.
            Set topLevelIds = config != null && config.isCatalogEnabled()
                    ? SetUtils.setOf(new Integer[]{Integer.valueOf(R.id.actionHome),
                    Integer.valueOf(R.id.actionCatalog), Integer.valueOf(R.id.actionKiosk),
                    Integer.valueOf(R.id.actionAccount)})
                    : SetUtils.setOf(new Integer[]{Integer.valueOf(R.id.actionHome),
                    Integer.valueOf(R.id.actionKiosk), Integer.valueOf(R.id.actionAccount)});
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelIds).build();
            Toolbar toolbar = ((MainScreenBinding) activity.getBinding()).toolbar;
            Intrinsics.checkValue(toolbar, "binding.toolbar");
            // Navigation UI's toolbar listener: it shows the current screen at once, then follows
            // the controller's later destination changes.
            NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
            return;
        }
        // Kind 12, media detail: target is the cover view, host the activity, and value the media
        // item. A null item changes nothing, not even the remembered download status.
        case 12: {
            final SimpleDraweeView coverView = (SimpleDraweeView) target;
            final MediaDetailActivity activity = (MediaDetailActivity) host;
            final MediaItem item = (MediaItem) value;
            if (item != null) {
                // The cover's click action is rebuilt on every non-null item, so it always refers
                // to the latest item.
                ItemClickTask clickTask = new ItemClickTask(3, item, activity);
                Intrinsics.checkParameter(coverView, "<this>");
                ViewUtils.setOnClick(coverView, new ClickWrapper(clickTask, 5));
                DownloadStatus lastStatus = activity.downloadStatus;
                // Reload the cover only when the status group changed since the last update
                if (lastStatus == null || StatusUtils.isFlagged(item.getDownloadStatus()) != StatusUtils.isFlagged(lastStatus)) {
                    // Example: previous status unflagged and new status flagged reloads a faded
                    // cover. Flagged to flagged keeps the current image. The first item always
                    // loads, since lastStatus starts null.
                    GenericDraweeHierarchy hierarchy = coverView.getHierarchy();
                    ImagePipeline pipeline = ImagingEntry.getPipeline();
                    String imageUrl = item.getImageUrl();
                    Uri uri;
                    if (imageUrl != null) {
                        uri = Uri.parse(imageUrl);
                        Intrinsics.checkValue(uri, "parse(this)");
                    } else {
                        uri = null;
                    }
                    GradientDrawable placeholder;
                    // With no cached image, a flat drawable in the cards colour is the
                    // placeholder; with a cached one, the placeholder is cleared. A missing URL
                    // gives a null uri here.
                    if (pipeline.isCached(uri)) {
                        placeholder = null;
                    } else {
                        Object lock = ColorResources.LOCK;
                        placeholder = AppUtilsKt.colorDrawable(ColorAccess.getColor(activity, R.color.cards));
                    }
                    hierarchy.setPlaceholderImage(placeholder);
                    // Flagged statuses get an alpha postprocessor of 0.85. Otherwise the list
                    // stays empty but is still wrapped in a CompositePostprocessor.
                    ArrayList postprocessors = new ArrayList<>();
                    if (StatusUtils.isFlagged(item.getDownloadStatus())) {
                        postprocessors.add(new AlphaPostprocessor(0.85f));
                    }
                    String imageUrl2 = item.getImageUrl();
                    Uri uri2;
                    if (imageUrl2 != null) {
                        uri2 = Uri.parse(imageUrl2);
                        Intrinsics.checkValue(uri2, "parse(this)");
                    } else {
                        uri2 = null;
                    }
                    RequestBuilder requestBuilder = RequestBuilder.forSource(uri2);
                    // The resize uses the view's current size, which can be zero if the cover has
                    // not been laid out yet.
                    requestBuilder.resizeOptions = ResizeUtils.forDimensions(coverView.getWidth(), coverView.getHeight());
                    requestBuilder.postprocessor = new CompositePostprocessor(postprocessors);
                    // A missing URL gives a null request, so the controller is built with no image
                    // source.
                    ImageRequest request = uri2 == null ? null : requestBuilder.build();
                    ControllerBuilder controllerBuilder = ImagingEntry.newControllerBuilder();
                    controllerBuilder.request = request;
                    controllerBuilder.oldController = coverView.getController();
                    controllerBuilder.listener = new ImageStateListener(activity, 0);
                    coverView.setController(controllerBuilder.build());
                }
                // The status is recorded after every non-null item, reload or not, so the next
                // comparison is against this item's status.
                activity.downloadStatus = item.getDownloadStatus();
            }
            return;
        }
        // Kind 13, kiosk category: same as kind 8 but with the category view model's groups and no
        // options-menu refresh.
        case 13: {
            final KioskAdapter adapter = (KioskAdapter) target;
            final BindingFragment fragment = (KioskCategoryFragment) host;
            final PagedList mediaSections3 = (PagedList) value;
            int initMarker = KioskCategoryFragment.INIT_MARKER;
            Intrinsics.checkParameter(adapter, "$this_apply");
            Intrinsics.checkParameter(fragment, "this$0");
            LinkedHashMap map = ((KioskCategoryViewModel) fragment.getViewModel()).categoryGroups;
            Intrinsics.checkParameter(map, "<set-?>");
            adapter.groupMap = map;
            adapter.submitList(mediaSections3);
            return;
        }
        // Kind 14, search: target is the search activity, host a holder for the previous result
        // count, and value the paged results.
        case 14: {
            final SearchMediaActivity activity = (SearchMediaActivity) target;
            final SearchResultsHolder previousListCount = (SearchResultsHolder) host;
            final PagedList medias = (PagedList) value;
            int initMarker = SearchMediaActivity.INIT_MARKER;
            Intrinsics.checkParameter(activity, "this$0");
            Intrinsics.checkParameter(previousListCount, "$previousListCount");
            View recyclerView = ((SearchResultsBinding) activity.getBinding()).recyclerView;
            Intrinsics.checkValue(recyclerView, "binding.recyclerView");
            Intrinsics.checkValue(medias, "medias");
            // The list is hidden when there are no results and shown otherwise, before the new
            // list is handed to the adapter.
            recyclerView.setVisibility(medias.isEmpty() ? 8 : 0);
            activity.adapter.submitList(medias);
            // scrollTask is posted only when the result count changes, so it runs after the
            // messages already queued on the view. Example: 20 then 20 posts nothing, while 0 then
            // 15 posts once.
            if (previousListCount.value != medias.size()) {
                SearchResultsBinding binding = (SearchResultsBinding) activity.getBinding();
                androidx.activity.b_2 scrollTask = new androidx.activity.b_2(activity, 6);
                binding.recyclerView.post(scrollTask);
            }
            // The count is stored on every emission, so the next comparison is always against the
            // latest list size.
            previousListCount.value = medias.size();
            return;
        }
        // Song rows run for every kind without its own case: target is the view holder, host the
        // song the row shows, and value the song now playing.
        default: {
            final SongViewHolder holder = (SongViewHolder) target;
            final Song item = (Song) host;
            final Song current = (Song) value;
            int initMarker = SongViewHolder.INIT_MARKER;
            Intrinsics.checkParameter(holder, "this$0");
            Intrinsics.checkParameter(item, "$item");
            ItemSongPlayerBinding binding = holder.binding;
            TextView titleView = binding.titleView;
            Intrinsics.checkValue(titleView, "binding.title");
            // Title and duration both turn the podcast colour when the playing song equals this
            // row's song and black otherwise. The duration's test is written negated but selects
            // the same colours.
            int titleColor = Intrinsics.areEqual(current, item) ? R.color.podcast : android.R.color.black;
            Context context6 = titleView.getContext();
            Object lock = ColorResources.LOCK;
            titleView.setTextColor(ColorAccess.getColor(context6, titleColor));
            TextView durationView = binding.durationView;
            Intrinsics.checkValue(durationView, "binding.duration");
            int durationColor = !Intrinsics.areEqual(current, item) ? android.R.color.black : R.color.podcast;
            durationView.setTextColor(ColorAccess.getColor(durationView.getContext(), durationColor));
            return;
        }
        }
    }
}
