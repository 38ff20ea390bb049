/*
 * Resolves an inflated view plus a layout resource id into the matching data binding object for
 * this module's layouts. A static table turns each known layout id into a dense index from 1 to
 * 30. Method b looks up that index, compares the root view's tag string against the variant
 * strings listed for that layout (default, landscape or sw400dp), and constructs the binding class
 * for the exact match. An id missing from the table yields null, a missing tag yields a
 * RuntimeException, and a tag matching no listed variant yields an IllegalArgumentException.
 * collectDependencies returns the mappers of four other modules, and c handles the multi-view
 * form, where it only returns null or throws.
 */
package com.tornetec.android.afpress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.AppDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountSettingsBinding;
import app.databinding.AddPnrViewBindingImpl;
import app.databinding.AlbumDetailBinding;
import app.databinding.ArticleBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.CatalogMediaBindingImpl;
import app.databinding.CheckedLanguageBinding;
import app.databinding.ChildRecyclerBinding;
import app.databinding.CoverOverlayBinding;
import app.databinding.CoverOverlayItemBinding;
import app.databinding.CreditsDataBinding;
import app.databinding.DetailFooterBindingImpl;
import app.databinding.DownloadProgressBinding;
import app.databinding.DownloadProgressBinding2;
import app.databinding.FavoriteHeaderBindingImpl;
import app.databinding.ItemActionsBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.LoginWebViewBinding;
import app.databinding.LottieLogoBindingImpl;
import app.databinding.MainToolbarBinding;
import app.databinding.MediaCatalogBinding;
import app.databinding.MediaItemBinding;
import app.databinding.MediaListLanguagesBinding;
import app.databinding.MembershipCardBinding;
import app.databinding.ListScreenWithEmptyBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.SearchResultsBindingImpl;
import app.databinding.SeparatorButtonsBinding;
import app.databinding.TabScreenBinding;
import app.databinding.ToolbarProgressBinding2;
import app.databinding.TrackDetailBinding;
import app.databinding.TutorialFocusBinding;
import app.databinding.TutorialOverlayBinding;
import app.databinding.ValidateButtonBinding;
import app.databinding.ZoomableContentBinding;
import app.databinding.ZoomableImageBinding;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The three overrides are final, so a subclass cannot change how ids, tags or dependencies are
 * resolved.
 */
public class DataBinderMapperImpl extends AppDataBinderMapper {
    /**
     * Keyed by R.layout resource id and valued by the case index used in b; SparseIntArray.get
     * returns 0 for an absent key, so every stored value must be 1 or more for the "<= 0" tests in
     * b and c to tell an unknown layout from a real entry.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 30 equals the number of puts below, so filling the array needs
        // no growth; adding a layout means a put with the next index (31) and a matching case in
        // b.
        layoutIds = new SparseIntArray(30);
        // Indices follow the alphabetical order of the layout names, and each must equal the case
        // number in b that builds its bindings, e.g. activity_cover_full_screen is 1 and case 1
        // handles it.
        layoutIds.put(R.layout.activity_cover_full_screen, 1);
        layoutIds.put(R.layout.activity_feedback, 2);
        layoutIds.put(R.layout.activity_languages, 3);
        layoutIds.put(R.layout.activity_login, 4);
        layoutIds.put(R.layout.activity_login_ubc, 5);
        layoutIds.put(R.layout.activity_main, 6);
        layoutIds.put(R.layout.activity_podcast_detail, 7);
        layoutIds.put(R.layout.activity_press_detail, 8);
        layoutIds.put(R.layout.activity_search_media, 9);
        layoutIds.put(R.layout.activity_splash_screen, 10);
        layoutIds.put(R.layout.activity_video_detail, 11);
        layoutIds.put(R.layout.cover_overlay, 12);
        layoutIds.put(R.layout.fragment_account, 13);
        layoutIds.put(R.layout.fragment_account_bottom_view, 14);
        layoutIds.put(R.layout.fragment_catalog, 15);
        layoutIds.put(R.layout.fragment_home, 16);
        layoutIds.put(R.layout.fragment_kiosk, 17);
        layoutIds.put(R.layout.fragment_media_list, 18);
        layoutIds.put(R.layout.fragment_profile, 19);
        layoutIds.put(R.layout.fragment_profile_add_pnr_view, 20);
        layoutIds.put(R.layout.fragment_profile_login_view, 21);
        layoutIds.put(R.layout.fragment_profile_pnr_view, 22);
        layoutIds.put(R.layout.fragment_profile_user_view, 23);
        layoutIds.put(R.layout.fragment_settings, 24);
        layoutIds.put(R.layout.item_language, 25);
        layoutIds.put(R.layout.item_media, 26);
        layoutIds.put(R.layout.item_rubric, 27);
        layoutIds.put(R.layout.item_song, 28);
        layoutIds.put(R.layout.progress, 29);
        layoutIds.put(R.layout.tutorials_view, 30);
    }

    /**
     * Builds a new list on each call, holding one mapper from the androidx base adapters plus one
     * each from the core, debug and firebase modules; layout ids absent from layoutIds get null
     * from b and c here, so bindings for those modules' layouts are not produced by this class.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 4 matches the four adds that follow.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.tornetec.android.core.DataBinderMapperImpl());
        arrayList.add(new com.tornetec.android.debug.DataBinderMapperImpl());
        arrayList.add(new com.tornetec.android.firebase.DataBinderMapperImpl());
        return arrayList;
    }

    // Picks the binding class matching the layout variant recorded in the view's tag.
    @Override
    public final ViewDataBinding b(View view, int i) {
        // Worked example: R.layout.activity_podcast_detail gives 7, while a layout id not put in
        // the static block gives the SparseIntArray default of 0.
        int i2 = layoutIds.get(i);
        // An id this table does not know returns null before the view is inspected, so an unknown
        // layout never throws here, even with an untagged view.
        if (i2 <= 0) {
            return null;
        }
        // The tag names the layout variant that was inflated, such as
        // "layout-land/activity_podcast_detail_0", which is how one layout id can lead to
        // different binding classes.
        Object tag = view.getTag();
        // Because this check follows the table lookup, an untagged view only throws for layout ids
        // this mapper has an entry for.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares with String.equals, so at most one branch matches a given tag and the
        // order of the checks inside a case does not change the result; a tag for any qualifier
        // not listed, or for another layout, falls through to that layout's
        // IllegalArgumentException.
        switch (i2) {
            // The default and landscape variants of this layout produce two different binding
            // classes, so a caller gets a different binding type depending on which variant was
            // inflated.
            case 1:
                if ("layout/activity_cover_full_screen_0".equals(tag)) {
                    return new ZoomableImageBinding(view);
                }
                if ("layout-land/activity_cover_full_screen_0".equals(tag)) {
                    return new ZoomableContentBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_cover_full_screen is invalid. Received: ", tag));
            case 2:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ToolbarProgressBinding2(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_feedback is invalid. Received: ", tag));
            case 3:
                if ("layout/activity_languages_0".equals(tag)) {
                    return new ValidateButtonBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_languages is invalid. Received: ", tag));
            case 4:
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_login is invalid. Received: ", tag));
            case 5:
                if ("layout/activity_login_ubc_0".equals(tag)) {
                    return new LoginWebViewBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_login_ubc is invalid. Received: ", tag));
            case 6:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainToolbarBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_main is invalid. Received: ", tag));
            // Worked trace: index 7 with tag "layout-land/activity_podcast_detail_0" returns a
            // TrackDetailBinding, "layout/activity_podcast_detail_0" returns an
            // AlbumDetailBinding, and "layout-sw400dp/activity_podcast_detail_0" matches neither
            // and throws.
            case 7:
                if ("layout/activity_podcast_detail_0".equals(tag)) {
                    return new AlbumDetailBinding(view);
                }
                if ("layout-land/activity_podcast_detail_0".equals(tag)) {
                    return new TrackDetailBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_podcast_detail is invalid. Received: ", tag));
            case 8:
                if ("layout/activity_press_detail_0".equals(tag)) {
                    return new FavoriteHeaderBindingImpl(view);
                }
                if ("layout-land/activity_press_detail_0".equals(tag)) {
                    return new ArticleItemBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_press_detail is invalid. Received: ", tag));
            case 9:
                if ("layout/activity_search_media_0".equals(tag)) {
                    return new SearchResultsBindingImpl(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_search_media is invalid. Received: ", tag));
            case 10:
                if ("layout/activity_splash_screen_0".equals(tag)) {
                    return new LottieLogoBindingImpl(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_splash_screen is invalid. Received: ", tag));
            case 11:
                if ("layout/activity_video_detail_0".equals(tag)) {
                    return new ArticleBinding(view);
                }
                if ("layout-land/activity_video_detail_0".equals(tag)) {
                    return new CoverOverlayBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for activity_video_detail is invalid. Received: ", tag));
            case 12:
                if ("layout/cover_overlay_0".equals(tag)) {
                    return new DownloadProgressBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for cover_overlay is invalid. Received: ", tag));
            case 13:
                if ("layout/fragment_account_0".equals(tag)) {
                    return new TabScreenBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_account is invalid. Received: ", tag));
            case 14:
                if ("layout/fragment_account_bottom_view_0".equals(tag)) {
                    return new SeparatorButtonsBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_account_bottom_view is invalid. Received: ", tag));
            // The landscape variant is tested first here, unlike case 1, but with exact string
            // matching the order has no effect.
            case 15:
                if ("layout-land/fragment_catalog_0".equals(tag)) {
                    return new MediaCatalogBinding(view);
                }
                if ("layout/fragment_catalog_0".equals(tag)) {
                    return new CatalogMediaBindingImpl(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_catalog is invalid. Received: ", tag));
            case 16:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new CreditsDataBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_home is invalid. Received: ", tag));
            case 17:
                if ("layout/fragment_kiosk_0".equals(tag)) {
                    return new ListScreenWithEmptyBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_kiosk is invalid. Received: ", tag));
            case 18:
                if ("layout/fragment_media_list_0".equals(tag)) {
                    return new MediaListLanguagesBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_media_list is invalid. Received: ", tag));
            case 19:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileBindingImpl(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_profile is invalid. Received: ", tag));
            case 20:
                if ("layout/fragment_profile_add_pnr_view_0".equals(tag)) {
                    return new AddPnrViewBindingImpl(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_profile_add_pnr_view is invalid. Received: ", tag));
            case 21:
                if ("layout/fragment_profile_login_view_0".equals(tag)) {
                    return new DetailFooterBindingImpl(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_profile_login_view is invalid. Received: ", tag));
            case 22:
                if ("layout/fragment_profile_pnr_view_0".equals(tag)) {
                    return new ItemActionsBindingImpl(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_profile_pnr_view is invalid. Received: ", tag));
            case 23:
                if ("layout/fragment_profile_user_view_0".equals(tag)) {
                    return new MembershipCardBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_profile_user_view is invalid. Received: ", tag));
            case 24:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new AccountSettingsBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for fragment_settings is invalid. Received: ", tag));
            case 25:
                if ("layout/item_language_0".equals(tag)) {
                    return new CheckedLanguageBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for item_language is invalid. Received: ", tag));
            case 26:
                if ("layout/item_media_0".equals(tag)) {
                    return new CoverOverlayItemBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for item_media is invalid. Received: ", tag));
            case 27:
                if ("layout/item_rubric_0".equals(tag)) {
                    return new ChildRecyclerBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for item_rubric is invalid. Received: ", tag));
            case 28:
                if ("layout/item_song_0".equals(tag)) {
                    return new MediaItemBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for item_song is invalid. Received: ", tag));
            case 29:
                if ("layout/progress_0".equals(tag)) {
                    return new DownloadProgressBinding2(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for progress is invalid. Received: ", tag));
            // The sw400dp variant is the smallest-width qualifier folder;
            // "layout-sw400dp/tutorials_view_0" gives TutorialFocusBinding and the plain
            // "layout/tutorials_view_0" gives TutorialOverlayBinding, and no other width has its
            // own branch.
            case 30:
                if ("layout-sw400dp/tutorials_view_0".equals(tag)) {
                    return new TutorialFocusBinding(view);
                }
                if ("layout/tutorials_view_0".equals(tag)) {
                    return new TutorialOverlayBinding(view);
                }
                throw new IllegalArgumentException(xb_2.j("The tag for tutorials_view is invalid. Received: ", tag));
            // A table value without a case returns null, the same as an unknown layout id, so put
            // values and case numbers must be kept in step.
            default:
                return null;
        }
    }

    /**
     * Handles layouts whose root is an array of views, but it never builds a binding: it returns
     * null when the array is empty, when the layout id is not in layoutIds, or when the first view
     * has a tag, and throws otherwise. Only viewArr[0] is examined.
     */
    @Override
    public final ViewDataBinding c(View[] viewArr, int i) {
        // The || operands run left to right, so the length test stops viewArr[0] from being read
        // on an empty array; a null viewArr still throws a NullPointerException at the length
        // access.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only for a non-empty array, for a layout id that is in the table, whose first
        // view has no tag.
        throw new RuntimeException("view must have a tag");
    }
}
