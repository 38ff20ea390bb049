/*
 * Drives a scrolling layout of cards from a HomeViewModel. Four Boolean item sources and one paged
 * list decide which views are visible, and a fixed set of text styles and margins is applied once.
 * The constructor maps the layout into a 55-slot array, caches the views and calls invalidateAll,
 * which sets bit 512 and requests a rebind. setVariable and onFieldChange only OR bits into
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose mask matches. Bit 256 (view model) and bit 512 (full refresh) are part of every
 * mask, so either one recomputes all visibilities.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tornetec.android.afpress.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.home.listeners.HomeViewModel;
import androidx.paging.PagedList;
import app.mlkit.logging.ViewUtils;
import app.util.AppUtilsKt;

import app.mlkit.logging.l8_2;

/**
 * Dirty bits: 1 and 2 are podcastItems, 4 is configTransformed, 8 and 32 are videoItems, 16 and 64
 * are newspaperItems, 256 is the view model and 512 is a full refresh. Each mask that
 * executeBindings tests is one of these source bits plus 256 and 512.
 */
public final class CreditsDataBinding extends ShimmerListBinding {

    /**
     * Maps view ids to slots 36 to 54 of the bindings array, so mapBindings can place those views
     * by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this). Zero means the
     * views already reflect the current state.
     */
    public long mDirtyFlags;
    /**
     * Taken from slot 11. It shares newspaperContainerVisibility with mboundView5, so both hide
     * and show together.
     */
    @NonNull
    public final ConstraintLayout mboundView11;
    /**
     * Taken from slot 17 and driven by videoContainerVisibility.
     */
    @NonNull
    public final ConstraintLayout mboundView17;
    /**
     * Taken from slot 23 and driven by podcastContainerVisibility.
     */
    @NonNull
    public final ConstraintLayout mboundView23;
    /**
     * Taken from slot 5. It shares newspaperContainerVisibility with mboundView11.
     */
    @NonNull
    public final ConstraintLayout mboundView5;

    static {
        // Filled once at class load. Each id gets its own slot, so the order of the puts does not
        // change the result.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 36);
        sViewsWithIds.put(R.id.creditContainerMagazine, 37);
        sViewsWithIds.put(R.id.magazineSeparator, 38);
        sViewsWithIds.put(R.id.creditMagazineIcon, 39);
        sViewsWithIds.put(R.id.creditContainerNewspaper, 40);
        sViewsWithIds.put(R.id.newspaperSeparator, 41);
        sViewsWithIds.put(R.id.creditNewspaperIcon, 42);
        sViewsWithIds.put(R.id.creditContainerVideo, 43);
        sViewsWithIds.put(R.id.videoSeparator, 44);
        sViewsWithIds.put(R.id.creditVideoIcon, 45);
        sViewsWithIds.put(R.id.creditContainerPodcast, 46);
        sViewsWithIds.put(R.id.podcastSeparator, 47);
        sViewsWithIds.put(R.id.creditPodcastIcon, 48);
        sViewsWithIds.put(R.id.creditDescriptionIcon, 49);
        sViewsWithIds.put(R.id.favoriteIcon, 50);
        sViewsWithIds.put(R.id.favoriteDescription, 51);
        sViewsWithIds.put(R.id.favoriteDownload, 52);
        sViewsWithIds.put(R.id.favoritesAnimation, 53);
        sViewsWithIds.put(R.id.shimmerRootView, 54);
    }

    /**
     * Scans the view tree into a 55-element array (slots 0 to 54) and passes it to the private
     * constructor. That constructor casts each slot to a fixed view type, so a layout whose views
     * have other types fails with ClassCastException.
     */
    public CreditsDataBinding(@NonNull View view) {
        this(view, androidx.databinding.i_2.mapBindings(view, 55, null, sViewsWithIds));
    }

    private CreditsDataBinding(View view, Object[] bindings) {
        super(null, view, (CardView) bindings[37], (CardView) bindings[40], (CardView) bindings[46], (CardView) bindings[43], (TextView) bindings[29], (ImageView) bindings[49], (ImageView) bindings[39], (LottieAnimationView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[42], (LottieAnimationView) bindings[15], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (ImageView) bindings[48], (LottieAnimationView) bindings[27], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[2], (ImageView) bindings[45], (LottieAnimationView) bindings[21], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (LinearLayout) bindings[3], (CardView) bindings[28], (MaterialCardView) bindings[30], (TextView) bindings[51], (TextView) bindings[52], (LottieAnimationView) bindings[53], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[22], (RecyclerView) bindings[35], (ShimmerFrameLayout) bindings[31], (LinearLayout) bindings[33], (TextView) bindings[32], (LinearLayout) bindings[54], (TextView) bindings[34], (SwipeRefreshLayout) bindings[0], (TextView) bindings[16], (TextView) bindings[1]);
        // Set to all ones here, but invalidateAll at the end of the constructor replaces it with
        // 512.
        this.mDirtyFlags = -1;
        // Clears the plain tag of each mapped view after mapping. The root instead keeps a keyed
        // tag pointing at this binding, set further down.
        this.titleView.setTag(null);
        this.animationOne.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.animationTwo.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.animationThree.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        this.animationFour.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.textThirteen.setTag(null);
        this.creditsContainer.setTag(null);
        this.cardFive.setTag(null);
        this.favoriteContainer.setTag(null);
        this.textSixteen.setTag(null);
        // The four section containers are cast and stored here because only this class holds them.
        // Each one is then given a null tag like the views above.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[11];
        this.mboundView11 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[17];
        this.mboundView17 = constraintLayout2;
        constraintLayout2.setTag(null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[23];
        this.mboundView23 = constraintLayout3;
        constraintLayout3.setTag(null);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[5];
        this.mboundView5 = constraintLayout4;
        constraintLayout4.setTag(null);
        this.textSeventeen.setTag(null);
        this.textEighteen.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.shimmerOfRecyclerView.setTag(null);
        this.textNineteen.setTag(null);
        this.textTwenty.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textTwentyOne.setTag(null);
        this.textTwentyTwo.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty with 512, so the first executeBindings applies the static styling
        // and every visibility.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set by another thread is seen here.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 512 alone is enough because every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object obj) {
        // Each local id matches the index passed to updateLiveDataRegistration in executeBindings
        // and owns bit 1 << id. For example, id 3 (videoItems) sets 8 and id 6 sets 64. Only
        // fieldId 0 counts as a change. Other field ids and unknown local ids return false and
        // mark nothing.
        switch (localFieldId) {
            case 0: {
                n0_2 podcastItems = (n0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                n0_2 podcastItems = (n0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                n0_2 configTransformed = (n0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                n0_2 videoItems = (n0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                n0_2 newspaperItems = (n0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                n0_2 videoItems = (n0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                n0_2 newspaperItems = (n0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is cast to Context and returns true without storing anything or requesting a
        // rebind. Id 12 stores the view model. Any other id returns false.
        if (2 == variableId) {
            Context context = (Context) variable;
        } else if (12 != variableId) {
            return false;
        } else {
            this.viewModel = (HomeViewModel) variable;
            synchronized (this) {
                // Bit 256 is in every visibility mask. A new view model therefore recomputes all
                // eight values and re-registers each source against the new model.
                this.mDirtyFlags |= 256;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int podcastAnimationVisibility;
        int podcastContainerVisibility;
        int listVisibility;
        int shimmerVisibility;
        int videoContainerVisibility;
        int newspaperAnimationVisibility;
        int videoAnimationVisibility;
        int newspaperContainerVisibility;
        synchronized (this) {
            // Takes and clears the bits in one locked step. A change that arrives while this pass
            // runs sets bits again for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        // 895 covers bits 0 to 6 plus 256 and 512. When none of them is set, the else branch only
        // zeroes the locals, and no block below changes any view.
        if ((895 & dirtyFlags) != 0) {
            // 769 is podcastItems' bit 1 plus 256 and 512. A true value gives
            // podcastAnimationVisibility 0 (VISIBLE). False or null gives 8 (GONE).
            if ((dirtyFlags & 769) != 0) {
                n0_2 podcastItems = viewModel != null ? viewModel.podcastItems : null;
                // Re-registers local id 0 on the current source so onFieldChange hears its later
                // changes. A null view model registers null.
                updateLiveDataRegistration(0, podcastItems);
                // safeUnbox turns a missing value into false, so a null source behaves like false.
                boolean hasPodcastItems = ViewDataBinding.safeUnbox(podcastItems != null ? (Boolean) podcastItems.d() : null);
                if ((dirtyFlags & 769) != 0) {
                    dirtyFlags |= hasPodcastItems ? 524288L : 262144L;
                }
                podcastAnimationVisibility = hasPodcastItems ? 0 : 8;
            } else {
                podcastAnimationVisibility = 0;
            }
            // podcastItems is registered a second time, under id 1, and drives its container with
            // the opposite result. True hides it (8), while false or null shows it (0).
            if ((dirtyFlags & 770) != 0) {
                n0_2 podcastItems2 = viewModel != null ? viewModel.podcastItems : null;
                updateLiveDataRegistration(1, podcastItems2);
                boolean hasPodcastItems2 = ViewDataBinding.safeUnbox(podcastItems2 != null ? (Boolean) podcastItems2.d() : null);
                if ((dirtyFlags & 770) != 0) {
                    dirtyFlags |= hasPodcastItems2 ? 2097152L : 1048576L;
                }
                podcastContainerVisibility = hasPodcastItems2 ? 8 : 0;
            } else {
                podcastContainerVisibility = 0;
            }
            // For example, an empty list shows the shimmer (0) and hides the list and textTwenty
            // (8). A non-empty list does the opposite. A null list counts as not empty, so it also
            // shows the list.
            if ((dirtyFlags & 772) != 0) {
                n0_2 configTransformed = viewModel != null ? viewModel.configTransformed : null;
                updateLiveDataRegistration(2, configTransformed);
                PagedList itemList = configTransformed != null ? (PagedList) configTransformed.d() : null;
                boolean listEmpty = itemList != null ? itemList.isEmpty() : false;
                if ((dirtyFlags & 772) != 0) {
                    dirtyFlags |= listEmpty ? 131072L : 65536L;
                    dirtyFlags |= listEmpty ? 33554432L : 16777216L;
                }
                shimmerVisibility = listEmpty ? 0 : 8;
                listVisibility = listEmpty ? 8 : 0;
            } else {
                shimmerVisibility = 0;
                listVisibility = 0;
            }
            // videoItems under id 3 drives mboundView17. True hides it, and false or null shows
            // it.
            if ((dirtyFlags & 776) != 0) {
                n0_2 videoItems = viewModel != null ? viewModel.videoItems : null;
                updateLiveDataRegistration(3, videoItems);
                boolean hasVideoItems = ViewDataBinding.safeUnbox(videoItems != null ? (Boolean) videoItems.d() : null);
                if ((dirtyFlags & 776) != 0) {
                    dirtyFlags |= hasVideoItems ? 8388608L : 4194304L;
                }
                videoContainerVisibility = hasVideoItems ? 8 : 0;
            } else {
                videoContainerVisibility = 0;
            }
            // newspaperItems under id 4 drives animationOne and animationTwo. True shows them, and
            // false or null hides them.
            if ((dirtyFlags & 784) != 0) {
                n0_2 newspaperItems = viewModel != null ? viewModel.newspaperItems : null;
                updateLiveDataRegistration(4, newspaperItems);
                boolean hasNewspaperItems = ViewDataBinding.safeUnbox(newspaperItems != null ? (Boolean) newspaperItems.d() : null);
                if ((dirtyFlags & 784) != 0) {
                    dirtyFlags |= hasNewspaperItems ? 8192L : 4096L;
                }
                newspaperAnimationVisibility = hasNewspaperItems ? 0 : 8;
            } else {
                newspaperAnimationVisibility = 0;
            }
            // videoItems is registered again, under id 5, and drives animationFour. True shows it.
            if ((dirtyFlags & 800) != 0) {
                n0_2 videoItems2 = viewModel != null ? viewModel.videoItems : null;
                updateLiveDataRegistration(5, videoItems2);
                boolean hasVideoItems2 = ViewDataBinding.safeUnbox(videoItems2 != null ? (Boolean) videoItems2.d() : null);
                if ((dirtyFlags & 800) != 0) {
                    dirtyFlags |= hasVideoItems2 ? 2048L : 1024L;
                }
                videoAnimationVisibility = hasVideoItems2 ? 0 : 8;
            } else {
                videoAnimationVisibility = 0;
            }
            // newspaperItems is registered again, under id 6, and drives mboundView5 and
            // mboundView11. True hides both.
            if ((dirtyFlags & 832) != 0) {
                n0_2 newspaperItems2 = viewModel != null ? viewModel.newspaperItems : null;
                updateLiveDataRegistration(6, newspaperItems2);
                boolean hasNewspaperItems2 = ViewDataBinding.safeUnbox(newspaperItems2 != null ? (Boolean) newspaperItems2.d() : null);
                if ((dirtyFlags & 832) != 0) {
                    dirtyFlags |= hasNewspaperItems2 ? 32768L : 16384L;
                }
                newspaperContainerVisibility = hasNewspaperItems2 ? 8 : 0;
            } else {
                newspaperContainerVisibility = 0;
            }
        } else {
            newspaperContainerVisibility = 0;
            podcastAnimationVisibility = 0;
            videoAnimationVisibility = 0;
            podcastContainerVisibility = 0;
            newspaperAnimationVisibility = 0;
            videoContainerVisibility = 0;
            shimmerVisibility = 0;
            listVisibility = 0;
        }
        // Static styling and margins, applied only on the initial binding pass
        if ((dirtyFlags & 512) != 0) {
            AppUtilsKt.setHorizontalMargins(this.titleView, 8);
            ViewUtils.styleTextView(this.titleView);
            ViewUtils.styleTextView(this.textOne);
            ViewUtils.styleTextView(this.textTwo);
            ViewUtils.styleTextView(this.textThree);
            ViewUtils.styleTextView(this.textFour);
            ViewUtils.styleTextView(this.textFive);
            ViewUtils.styleTextView(this.textSix);
            ViewUtils.styleTextView(this.textSeven);
            ViewUtils.styleTextView(this.textEight);
            ViewUtils.styleTextView(this.textNine);
            ViewUtils.styleTextView(this.textTen);
            // textTen is centred (gravity 17, Gravity.CENTER) when c_2.e of its context returns 1
            // or 2. Any other result leaves its layout gravity in place.
            TextView textView = this.textTen;
            l8_2.k(textView, "<this>");
            Context context = textView.getContext();
            l8_2.j(context, "context");
            if (com.bumptech.glide.c_2.e(context) == 1) {
                textView.setGravity(17);
            }
            TextView textView2 = this.textTen;
            l8_2.k(textView2, "<this>");
            Context context2 = textView2.getContext();
            l8_2.j(context2, "context");
            if (com.bumptech.glide.c_2.e(context2) == 2) {
                textView2.setGravity(17);
            }
            AppUtilsKt.applyType1ViewTopMargin(this.textTen, 32);
            AppUtilsKt.applyType2ViewTopMarginForFlagI(this.textTen, 32);
            AppUtilsKt.applyType2ViewTopMargin(this.textTen, 32);
            AppUtilsKt.setHorizontalMargins(this.textTen, 20);
            ViewUtils.styleTextView(this.textEleven);
            ViewUtils.styleTextView(this.textTwelve);
            ViewUtils.styleTextView(this.textThirteen);
            // creditsContainer, cardFive and favoriteContainer receive the same four margin calls
            // with 20, 64, 128 and 348. Changing one of these values for a single container would
            // misalign it with the other two.
            AppUtilsKt.setHorizontalMargins(this.creditsContainer, 20);
            AppUtilsKt.applyType1ViewHorizontalMargins(this.creditsContainer, 64);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(this.creditsContainer, 128);
            AppUtilsKt.applyType2ViewHorizontalMargins(this.creditsContainer, 348);
            AppUtilsKt.setHorizontalMargins(this.cardFive, 20);
            AppUtilsKt.applyType1ViewHorizontalMargins(this.cardFive, 64);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(this.cardFive, 128);
            AppUtilsKt.applyType2ViewHorizontalMargins(this.cardFive, 348);
            AppUtilsKt.setHorizontalMargins(this.favoriteContainer, 20);
            AppUtilsKt.applyType1ViewHorizontalMargins(this.favoriteContainer, 64);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(this.favoriteContainer, 128);
            AppUtilsKt.applyType2ViewHorizontalMargins(this.favoriteContainer, 348);
            ViewUtils.styleTextView(this.textSixteen);
            ViewUtils.styleTextView(this.textSeventeen);
            ViewUtils.styleTextView(this.textEighteen);
            // recyclerView and shimmerOfRecyclerView receive identical margin calls, so the
            // placeholder lines up with the list it replaces while loading. The end margin of 24
            // is added only when c_2.e returns 1.
            AppUtilsKt.applyType1ViewStartMargin(this.recyclerView, 32);
            RecyclerView recyclerView = this.recyclerView;
            l8_2.k(recyclerView, "<this>");
            Context context4 = recyclerView.getContext();
            l8_2.j(context4, "context");
            if (com.bumptech.glide.c_2.e(context4) == 1) {
                AppUtilsKt.setEndMargin(recyclerView, 24);
            }
            AppUtilsKt.applyType2ViewStartMarginForFlagI(this.recyclerView, 64);
            AppUtilsKt.applyType2GroupEndMarginForFlagI(this.recyclerView);
            AppUtilsKt.applyType2GroupStartMargin(this.recyclerView);
            AppUtilsKt.applyType2GroupEndMargin(this.recyclerView);
            AppUtilsKt.applyType1ViewStartMargin(this.shimmerOfRecyclerView, 32);
            LinearLayout linearLayout = this.shimmerOfRecyclerView;
            l8_2.k(linearLayout, "<this>");
            Context context5 = linearLayout.getContext();
            l8_2.j(context5, "context");
            if (com.bumptech.glide.c_2.e(context5) == 1) {
                AppUtilsKt.setEndMargin(linearLayout, 24);
            }
            AppUtilsKt.applyType2ViewStartMarginForFlagI(this.shimmerOfRecyclerView, 64);
            AppUtilsKt.applyType2GroupEndMarginForFlagI(this.shimmerOfRecyclerView);
            AppUtilsKt.applyType2GroupStartMargin(this.shimmerOfRecyclerView);
            AppUtilsKt.applyType2GroupEndMargin(this.shimmerOfRecyclerView);
            ViewUtils.styleTextView(this.textNineteen);
            AppUtilsKt.setHorizontalMargins(this.textNineteen, 20);
            AppUtilsKt.applyType1ViewTopMargin(this.textNineteen, 32);
            AppUtilsKt.applyType2ViewTopMarginForFlagI(this.textNineteen, 32);
            AppUtilsKt.applyType2ViewTopMargin(this.textNineteen, 32);
            ViewUtils.styleTextView(this.textTwenty);
            AppUtilsKt.setHorizontalMargins(this.textTwenty, 20);
            AppUtilsKt.applyType1ViewTopMargin(this.textTwenty, 32);
            AppUtilsKt.applyType2ViewTopMarginForFlagI(this.textTwenty, 32);
            AppUtilsKt.applyType2ViewTopMargin(this.textTwenty, 32);
            // textTwenty follows the same centring rule as textTen: gravity 17 when c_2.e returns
            // 1 or 2.
            TextView textView3 = this.textTwenty;
            l8_2.k(textView3, "<this>");
            Context context6 = textView3.getContext();
            l8_2.j(context6, "context");
            if (com.bumptech.glide.c_2.e(context6) == 1) {
                textView3.setGravity(17);
            }
            TextView textView4 = this.textTwenty;
            l8_2.k(textView4, "<this>");
            Context context7 = textView4.getContext();
            l8_2.j(context7, "context");
            if (com.bumptech.glide.c_2.e(context7) == 2) {
                textView4.setGravity(17);
            }
            ViewUtils.styleTextView(this.textTwentyOne);
            ViewUtils.styleTextView(this.textTwentyTwo);
            AppUtilsKt.setHorizontalMargins(this.textTwentyTwo, 20);
        }
        // Each apply step is guarded by the same mask that computed its value. A view therefore
        // changes only when its own source, the view model or a full refresh was marked, and never
        // with a stale default of 0.
        if ((784 & dirtyFlags) != 0) {
            this.animationOne.setVisibility(newspaperAnimationVisibility);
            this.animationTwo.setVisibility(newspaperAnimationVisibility);
        }
        if ((769 & dirtyFlags) != 0) {
            this.animationThree.setVisibility(podcastAnimationVisibility);
        }
        if ((800 & dirtyFlags) != 0) {
            this.animationFour.setVisibility(videoAnimationVisibility);
        }
        // Both containers follow the id 6 registration of newspaperItems.
        if ((dirtyFlags & 832) != 0) {
            this.mboundView11.setVisibility(newspaperContainerVisibility);
            this.mboundView5.setVisibility(newspaperContainerVisibility);
        }
        if ((dirtyFlags & 776) != 0) {
            this.mboundView17.setVisibility(videoContainerVisibility);
        }
        if ((dirtyFlags & 770) != 0) {
            this.mboundView23.setVisibility(podcastContainerVisibility);
        }
        // textTwenty shares listVisibility, so it hides together with the list while the list is
        // empty and the shimmer shows.
        if ((dirtyFlags & 772) != 0) {
            this.recyclerView.setVisibility(listVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
            this.textTwenty.setVisibility(listVisibility);
        }
    }
}
