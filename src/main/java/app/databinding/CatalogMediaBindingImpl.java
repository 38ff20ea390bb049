/*
 * Binds a list item with four rows of title, icon, subtitle and animation to an
 * ApplicationViewModel: each title gets a formatted count and a visibility that depends on a
 * loading flag, and the Lottie animations show while loading. Seven observables from the view
 * model are tracked in slots 0–6; H() sets dirty bit 1<<index when such a slot reports fieldId 0,
 * M() sets 0x200 when the view model is replaced, and E() sets 0x400 to request the first full
 * bind. z() snapshots and clears the bits, recomputes only the sections whose mask they hit, then
 * writes results to the views. The constructor calls E() last, after the views are wired, so the
 * first z() also runs the one-time margin setup.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;
import androidx.lifecycle.n0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.tornetec.android.afpress.R;

import app.booking.Config;
import ui.ViewUtilsKt;
import app.util.AppUtilsKt;
import app.catalog.ApplicationViewModel;

public final class CatalogMediaBindingImpl extends ListItemBinding {
    /**
     * Slot numbers for views located by id; the private constructor reads slots 22, 25, 28, 31 and
     * 34 of the array built with this table, while slots 0–18 are the views whose tags it clears.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Dirty bits: 0x1–0x40 mark a change in one of the seven observables (slot n sets 1<<n), 0x200
     * a new view model and 0x400 the initial full bind. The starting -1 is replaced by 0x400 when
     * the constructor calls E(); every access is synchronized on this.
     */
    public long dirtyFlags = -1L;
    /**
     * Root layout from slot 0; the one-time block of z() applies the group and top margins to it.
     */
    public final ConstraintLayout rootLayout;
    static {
        viewIndexes.put(R.id.divider, 19);
        viewIndexes.put(R.id.container, 20);
        viewIndexes.put(R.id.offerContainer, 21);
        viewIndexes.put(R.id.magazinesCard, 22);
        viewIndexes.put(R.id.magazinesContainer, 23);
        viewIndexes.put(R.id.magazinesArrow, 24);
        viewIndexes.put(R.id.newspapersCard, 25);
        viewIndexes.put(R.id.newspapersContainer, 26);
        viewIndexes.put(R.id.newspapersArrow, 27);
        viewIndexes.put(R.id.videosCard, 28);
        viewIndexes.put(R.id.videosContainer, 29);
        viewIndexes.put(R.id.videosArrow, 30);
        viewIndexes.put(R.id.podcastsCard, 31);
        viewIndexes.put(R.id.podcastsContainer, 32);
        viewIndexes.put(R.id.podcastsArrow, 33);
        viewIndexes.put(R.id.emptyView, 34);
        viewIndexes.put(R.id.empty_image, 35);
    }

    /**
     * Builds the 36-slot view array from root with the slot table above and hands it to the
     * private constructor.
     */
    public CatalogMediaBindingImpl(View root) {
        this(root, i_2.G(root, 36, null, viewIndexes));
    }
    private CatalogMediaBindingImpl(View root, Object[] bindings) {
        // Arguments are positional and must follow ListItemBinding's constructor order, and each
        // slot must hold the view type it is cast to, otherwise construction fails or the wrong
        // view is bound.
        super(null, root,(TextView) bindings[18],(LinearLayout) bindings[34],(TextView) bindings[1],(CardView) bindings[22],(TextView) bindings[4],(ImageView) bindings[2],(TextView) bindings[3],(LottieAnimationView) bindings[5],(LottieAnimationView) bindings[9],(CardView) bindings[25],(TextView) bindings[8],(ImageView) bindings[6],(TextView) bindings[7],(CardView) bindings[31],(TextView) bindings[16],(ImageView) bindings[14],(TextView) bindings[15],(LottieAnimationView) bindings[17],(CardView) bindings[28],(TextView) bindings[12],(ImageView) bindings[10],(TextView) bindings[11],(LottieAnimationView) bindings[13]);
        // Clears the tag on every view this binding writes to, root layout included, before the
        // root view itself is tagged with the binding.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.firstTitle.setTag(null);
        this.firstIcon.setTag(null);
        this.firstSubtitle.setTag(null);
        this.firstAnimation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondAnimation.setTag(null);
        this.secondTitle.setTag(null);
        this.secondIcon.setTag(null);
        this.secondSubtitle.setTag(null);
        this.thirdTitle.setTag(null);
        this.thirdIcon.setTag(null);
        this.thirdSubtitle.setTag(null);
        this.thirdAnimation.setTag(null);
        this.fourthTitle.setTag(null);
        this.fourthIcon.setTag(null);
        this.fourthSubtitle.setTag(null);
        this.fourthAnimation.setTag(null);
        // Tags the root with this binding under R.id.dataBinding; E() then sets 0x400 so the next
        // z() also runs the one-time margin block.
        root.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
        // True while any dirty bit is pending, read under the same lock the writers use.
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void E() {
        // Overwrites rather than ORs, so bits pending before the call are dropped; 0x400 alone
        // still sends z() into every section because every section mask includes it.
        synchronized(this) {
            dirtyFlags = 0x400L;
        }
        J();
    }

    @Override
    public final boolean H(int index, int fieldId, Object object) {
        // index matches the slot z() passes to N(): 0 pressLoading, 1 magazinesSize, 2
        // podcastsSize, 3 podcastsLoading, 4 videosLoading, 5 newspapersSize, 6 videosSize. An
        // unknown index marks nothing and returns false.
        switch(index) {
            case 0 :
            {
                return onChangeState0Podcast(((n0_2) object), fieldId);
            }
            case 1 :
            {
                return onChangeState1MagazinesCount(((n0_2) object), fieldId);
            }
            case 2 :
            {
                return onChangeState2NewspapersCount(((n0_2) object), fieldId);
            }
            case 3 :
            {
                return onChangeState3VideoReading(((n0_2) object), fieldId);
            }
            case 4 :
            {
                return onChangeState4VideoOfTheDay(((n0_2) object), fieldId);
            }
            case 5 :
            {
                return onChangeState5VideosCount(((n0_2) object), fieldId);
            }
            case 6 :
            {
                return onChangeState6NumberOfPodcasts(((n0_2) object), fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0: it ORs its slot bit into dirtyFlags and returns
     * true, and any other fieldId leaves the flags alone and returns false. For example slot 3
     * sets 0x8, which only the 0x608 section of z() tests.
     */
    private boolean onChangeState0Podcast(n0_2 state0Podcast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState1MagazinesCount(n0_2 state1MagazinesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState2NewspapersCount(n0_2 state2NewspapersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState3VideoReading(n0_2 state3VideoReading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState4VideoOfTheDay(n0_2 state4VideoOfTheDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState5VideosCount(n0_2 state5VideosCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState6NumberOfPodcasts(n0_2 state6NumberOfPodcasts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean M(int variableId, Object variable)  {
        // Returns true for ids 1, 2 and 12 and false for any other id, so a caller can tell
        // whether the id belongs to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            // accepted but not bound in this layout
            Config config = (Config) variable;
        }
        else if (2 == variableId) {
            // accepted but not bound in this layout
            Context context = (Context) variable;
        }
        else if (12 == variableId) {
            // The view model is stored before the bit is set; 0x200 is in every section mask of
            // z(), so replacing it recomputes all seven sections, while the one-time block (0x400)
            // is not rerun.
            this.state = (ApplicationViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            n(12);
            J();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        // Copy-and-clear under the lock: a change reported through H() while this pass runs sets a
        // fresh bit for the next pass instead of being wiped. The extra bits ORed in below change
        // only this local copy.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so every section sees the same view model even if M() replaces it
        // during the pass; null is allowed and makes every observable null.
        ApplicationViewModel state = this.state;
        String stateString6NumberOfPodcastsCatalogLXMediasAvailable = null;
        String stateString5VideosCountCatalogLXMediasAvailable;
        String stateString2NewspapersCountCatalogLXMediasAvailable;
        String stateString1MagazinesCountCatalogLXMediasAvailable;
        int stateState0ShouldShowImageVISIBLEPodcastVISIBLEGONE;
        int stateState0PodcastINVISIBLEVISIBLE;
        int stateState3ShouldShowImageVISIBLEGONEVideoReadingVISIBLEGONE;
        int stateState3VideoReadingINVISIBLEVISIBLE;
        int stateState4ShouldShowImageVISIBLEVideoOfTheDayVISIBLEGONE;
        int stateState4VideoOfTheDayINVISIBLEVISIBLE;

        // 0x67f covers bits 0x1–0x40, 0x200 and 0x400. Example: flags 0x2 from a magazine count
        // change enter here, hit only the 0x602 section, and at the end only firstTitle's text is
        // rewritten.
        if ((dirtyFlags & 0x67fL) != 0) {


            // Slot 0 reads pressLoading and is passed to N(0, …) even when null; its Boolean sets
            // the visibility of the first two rows.
            if ((dirtyFlags & 0x601L) != 0) {
                    n0_2 state0Podcast;
                    if (state != null) {
                        state0Podcast = state.pressLoading;
                    } else {
                        state0Podcast = null;
                    }
                    N(0, state0Podcast);

                    boolean state0PodcastGetValue2 = i_2.K(state0Podcast != null ? (Boolean) state0Podcast.d() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(state0PodcastGetValue2) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // true gives titles INVISIBLE, so they keep their space, and animations
                    // VISIBLE; false gives titles VISIBLE and animations GONE.
                    stateState0ShouldShowImageVISIBLEPodcastVISIBLEGONE = ((state0PodcastGetValue2) ? (View.VISIBLE) : (View.GONE));
                    stateState0PodcastINVISIBLEVISIBLE = ((state0PodcastGetValue2) ? (View.INVISIBLE) : (View.VISIBLE));
            } else {
                    // Placeholders only: the apply block for these values is gated by the same
                    // 0x601 mask, so they never reach a view.
                    stateState0ShouldShowImageVISIBLEPodcastVISIBLEGONE = 0;
                    stateState0PodcastINVISIBLEVISIBLE = 0;
            }
            // Slot 1 reads magazinesSize for firstTitle's text; a null view model or observable
            // passes a null count to String.format.
            if ((dirtyFlags & 0x602L) != 0) {
                    n0_2 state1MagazinesCount;
                    if (state != null) {
                        state1MagazinesCount = state.magazinesSize;
                    } else {
                        state1MagazinesCount = null;
                    }
                    N(1, state1MagazinesCount);

                    Integer state1MagazinesCountGetValue = state1MagazinesCount != null ? (Integer) state1MagazinesCount.d() : null;
                    // Resources come from firstTitle; all four titles use this same format string.
                    stateString1MagazinesCountCatalogLXMediasAvailable = String.format(firstTitle.getResources().getString(R.string.catalog_x_medias_available), state1MagazinesCountGetValue);
            } else {
                    stateString1MagazinesCountCatalogLXMediasAvailable = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    n0_2 state2NewspapersCount;
                    if (state != null) {
                        // Slot 2 reads podcastsSize, and its text goes to thirdTitle in the 0x604
                        // block below.
                        state2NewspapersCount = state.podcastsSize;
                    } else {
                        state2NewspapersCount = null;
                    }
                    N(2, state2NewspapersCount);

                    Integer state2NewspapersCountGetValue = state2NewspapersCount != null ? (Integer) state2NewspapersCount.d() : null;
                    stateString2NewspapersCountCatalogLXMediasAvailable = String.format(thirdTitle.getResources().getString(R.string.catalog_x_medias_available), state2NewspapersCountGetValue);
            } else {
                    stateString2NewspapersCountCatalogLXMediasAvailable = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    n0_2 state3VideoReading;
                    if (state != null) {
                        // Slot 3 reads podcastsLoading and sets visibility for the third row only,
                        // with the same true/false mapping as slot 0.
                        state3VideoReading = state.podcastsLoading;
                    } else {
                        state3VideoReading = null;
                    }
                    N(3, state3VideoReading);

                    boolean state3VideoReadingGetValue1 = i_2.K(state3VideoReading != null ? (Boolean) state3VideoReading.d() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(state3VideoReadingGetValue1) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    stateState3VideoReadingINVISIBLEVISIBLE = ((state3VideoReadingGetValue1) ? (View.INVISIBLE) : (View.VISIBLE));
                    stateState3ShouldShowImageVISIBLEGONEVideoReadingVISIBLEGONE = ((state3VideoReadingGetValue1) ? (View.VISIBLE) : (View.GONE));
            } else {
                    stateState3VideoReadingINVISIBLEVISIBLE = 0;
                    stateState3ShouldShowImageVISIBLEGONEVideoReadingVISIBLEGONE = 0;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    n0_2 state4VideoOfTheDay;
                    if (state != null) {
                        // Slot 4 reads videosLoading and sets visibility for the fourth row.
                        state4VideoOfTheDay = state.videosLoading;
                    } else {
                        state4VideoOfTheDay = null;
                    }
                    N(4, state4VideoOfTheDay);

                    boolean state4VideoOfTheDayGetValue1 = i_2.K(state4VideoOfTheDay != null ? (Boolean) state4VideoOfTheDay.d() : null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(state4VideoOfTheDayGetValue1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    stateState4ShouldShowImageVISIBLEVideoOfTheDayVISIBLEGONE = ((state4VideoOfTheDayGetValue1) ? (View.VISIBLE) : (View.GONE));
                    stateState4VideoOfTheDayINVISIBLEVISIBLE = ((state4VideoOfTheDayGetValue1) ? (View.INVISIBLE) : (View.VISIBLE));
            } else {
                    stateState4ShouldShowImageVISIBLEVideoOfTheDayVISIBLEGONE = 0;
                    stateState4VideoOfTheDayINVISIBLEVISIBLE = 0;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    n0_2 state5VideosCount;
                    if (state != null) {
                        // Slot 5 reads newspapersSize, and its text goes to secondTitle.
                        state5VideosCount = state.newspapersSize;
                    } else {
                        state5VideosCount = null;
                    }
                    N(5, state5VideosCount);

                    Integer state5VideosCountGetValue = state5VideosCount != null ? (Integer) state5VideosCount.d() : null;
                    stateString5VideosCountCatalogLXMediasAvailable = String.format(secondTitle.getResources().getString(R.string.catalog_x_medias_available), state5VideosCountGetValue);
            } else {
                    stateString5VideosCountCatalogLXMediasAvailable = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    n0_2 state6NumberOfPodcasts;
                    if (state != null) {
                        // Slot 6 reads videosSize, and its text goes to fourthTitle; when 0x640 is
                        // not hit the string keeps its initial null and is not applied.
                        state6NumberOfPodcasts = state.videosSize;
                    } else {
                        state6NumberOfPodcasts = null;
                    }
                    N(6, state6NumberOfPodcasts);

                    Integer state6NumberOfPodcastsGetValue = null;
                    if (state6NumberOfPodcasts != null) {
                        state6NumberOfPodcastsGetValue = (Integer) state6NumberOfPodcasts.d();
                    }
                    stateString6NumberOfPodcastsCatalogLXMediasAvailable = String.format(fourthTitle.getResources().getString(R.string.catalog_x_medias_available), state6NumberOfPodcastsGetValue);
            }
        } else {
            // Nothing in 0x67f is dirty, so no apply block below can fire on these defaults.
            stateString5VideosCountCatalogLXMediasAvailable = null;
            stateString1MagazinesCountCatalogLXMediasAvailable = null;
            stateString2NewspapersCountCatalogLXMediasAvailable = null;
            stateString6NumberOfPodcastsCatalogLXMediasAvailable = null;
            stateState4VideoOfTheDayINVISIBLEVISIBLE = 0;
            stateState4ShouldShowImageVISIBLEVideoOfTheDayVISIBLEGONE = 0;
            stateState0ShouldShowImageVISIBLEPodcastVISIBLEGONE = 0;
            stateState0PodcastINVISIBLEVISIBLE = 0;
            stateState3VideoReadingINVISIBLEVISIBLE = 0;
            stateState3ShouldShowImageVISIBLEGONEVideoReadingVISIBLEGONE = 0;
        }
        // one-time layout adjustments
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only when 0x400 is set, which is the first pass after E(); later data changes
            // skip it, so the margin helpers are not reapplied. Each row gets the same sequence:
            // resetView on title and subtitle, all five image-margin helpers on the icon, and type
            // 1 and 2 start margins of 28 and 32 on the subtitle.
            ViewUtilsKt.resetView(this.titleView);
            ViewUtilsKt.resetView(this.subtitleView);
            ViewUtilsKt.resetView(this.firstTitle);
            AppUtilsKt.applyType3ImageMargins(this.firstIcon);
            AppUtilsKt.applyType4ImageMargins(this.firstIcon);
            AppUtilsKt.applyType5ImageMargins(this.firstIcon);
            AppUtilsKt.applyType1ImageMargins(this.firstIcon);
            AppUtilsKt.applyType2ImageMargins(this.firstIcon);
            ViewUtilsKt.resetView(this.firstSubtitle);
            AppUtilsKt.applyType3TextStartMargin(this.firstSubtitle);
            AppUtilsKt.applyType4TextStartMargin(this.firstSubtitle);
            AppUtilsKt.applyType5TextStartMargin(this.firstSubtitle);
            AppUtilsKt.applyType1ViewStartMargin(this.firstSubtitle, 28);
            AppUtilsKt.applyType2ViewStartMarginForFlagI(this.firstSubtitle, 32);
            // Types 3, 4 and 5 get group horizontal margins of 12, 24 and 36, each followed by its
            // own top-margin check on a fresh c_2.e call.
            AppUtilsKt.applyType3GroupHorizontalMargins(this.rootLayout, 12);
            // extra top margin on layout types 3, 4 and 5
            if (com.bumptech.glide.c_2.e(this.rootLayout.getContext()) == 3) {
                AppUtilsKt.setTopMargin(this.rootLayout, 32);
            }
            AppUtilsKt.applyType4GroupHorizontalMargins(this.rootLayout, 24);
            if (com.bumptech.glide.c_2.e(this.rootLayout.getContext()) == 4) {
                AppUtilsKt.setTopMargin(this.rootLayout, 64);
            }
            AppUtilsKt.applyType5GroupHorizontalMargins(this.rootLayout, 36);
            if (com.bumptech.glide.c_2.e(this.rootLayout.getContext()) == 5) {
                AppUtilsKt.setTopMargin(this.rootLayout, 128);
            }
            // The type 1 and type 2 margin helpers are called with no c_2.e check here.
            AppUtilsKt.applyType1ViewHorizontalMargins(this.rootLayout, 100);
            AppUtilsKt.applyType1ViewTopMargin(this.rootLayout, 128);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(this.rootLayout, 180);
            AppUtilsKt.applyType2ViewTopMarginForFlagI(this.rootLayout, 200);
            ViewUtilsKt.resetView(this.secondTitle);
            AppUtilsKt.applyType3ImageMargins(this.secondIcon);
            AppUtilsKt.applyType4ImageMargins(this.secondIcon);
            AppUtilsKt.applyType5ImageMargins(this.secondIcon);
            AppUtilsKt.applyType1ImageMargins(this.secondIcon);
            AppUtilsKt.applyType2ImageMargins(this.secondIcon);
            ViewUtilsKt.resetView(this.secondSubtitle);
            AppUtilsKt.applyType3TextStartMargin(this.secondSubtitle);
            AppUtilsKt.applyType4TextStartMargin(this.secondSubtitle);
            AppUtilsKt.applyType5TextStartMargin(this.secondSubtitle);
            AppUtilsKt.applyType1ViewStartMargin(this.secondSubtitle, 28);
            AppUtilsKt.applyType2ViewStartMarginForFlagI(this.secondSubtitle, 32);
            ViewUtilsKt.resetView(this.thirdTitle);
            AppUtilsKt.applyType3ImageMargins(this.thirdIcon);
            AppUtilsKt.applyType4ImageMargins(this.thirdIcon);
            AppUtilsKt.applyType5ImageMargins(this.thirdIcon);
            AppUtilsKt.applyType1ImageMargins(this.thirdIcon);
            AppUtilsKt.applyType2ImageMargins(this.thirdIcon);
            ViewUtilsKt.resetView(this.thirdSubtitle);
            AppUtilsKt.applyType3TextStartMargin(this.thirdSubtitle);
            AppUtilsKt.applyType4TextStartMargin(this.thirdSubtitle);
            AppUtilsKt.applyType5TextStartMargin(this.thirdSubtitle);
            AppUtilsKt.applyType1ViewStartMargin(this.thirdSubtitle, 28);
            AppUtilsKt.applyType2ViewStartMarginForFlagI(this.thirdSubtitle, 32);
            ViewUtilsKt.resetView(this.fourthTitle);
            AppUtilsKt.applyType3ImageMargins(this.fourthIcon);
            AppUtilsKt.applyType4ImageMargins(this.fourthIcon);
            AppUtilsKt.applyType5ImageMargins(this.fourthIcon);
            AppUtilsKt.applyType1ImageMargins(this.fourthIcon);
            AppUtilsKt.applyType2ImageMargins(this.fourthIcon);
            ViewUtilsKt.resetView(this.fourthSubtitle);
            AppUtilsKt.applyType3TextStartMargin(this.fourthSubtitle);
            AppUtilsKt.applyType4TextStartMargin(this.fourthSubtitle);
            AppUtilsKt.applyType5TextStartMargin(this.fourthSubtitle);
            AppUtilsKt.applyType1ViewStartMargin(this.fourthSubtitle, 28);
            AppUtilsKt.applyType2ViewStartMarginForFlagI(this.fourthSubtitle, 32);
        }
        // Visibility and text are applied in separate blocks under their own bits, so a loading
        // change (0x1) alone leaves the title text as it was.
        if ((dirtyFlags & 0x601L) != 0) {
            // Both rows follow slot 0: firstAnimation and secondAnimation share one value, as do
            // firstTitle and secondTitle.
            this.firstTitle.setVisibility(stateState0PodcastINVISIBLEVISIBLE);
            this.firstAnimation.setVisibility(stateState0ShouldShowImageVISIBLEPodcastVISIBLEGONE);
            this.secondAnimation.setVisibility(stateState0ShouldShowImageVISIBLEPodcastVISIBLEGONE);
            this.secondTitle.setVisibility(stateState0PodcastINVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // firstTitle's text comes from slot 1 and is written only when 0x602 hits.
            com.facebook.imagepipeline.nativecode.b_2.x(this.firstTitle, stateString1MagazinesCountCatalogLXMediasAvailable);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.secondTitle, stateString5VideosCountCatalogLXMediasAvailable);
        }
        // thirdTitle's visibility comes from slot 3 (0x608) and its text from slot 2 (0x604), each
        // applied on its own.
        if ((dirtyFlags & 0x608L) != 0) {
            this.thirdTitle.setVisibility(stateState3VideoReadingINVISIBLEVISIBLE);
            this.thirdAnimation.setVisibility(stateState3ShouldShowImageVISIBLEGONEVideoReadingVISIBLEGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.thirdTitle, stateString2NewspapersCountCatalogLXMediasAvailable);
        }
        // Fourth row: visibility from slot 4 here, text from slot 6 in the next block.
        if ((dirtyFlags & 0x610L) != 0) {
            this.fourthTitle.setVisibility(stateState4VideoOfTheDayINVISIBLEVISIBLE);
            this.fourthAnimation.setVisibility(stateState4ShouldShowImageVISIBLEVideoOfTheDayVISIBLEGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.fourthTitle, stateString6NumberOfPodcastsCatalogLXMediasAvailable);
        }
    }
}
