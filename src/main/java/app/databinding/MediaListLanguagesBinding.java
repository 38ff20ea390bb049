/*
 * Binds a paged media list screen to a MediaViewModel. z reads rubricPagedList, refreshAllowed and
 * loadingState to choose between the list and the empty group and between the loading animation
 * and the header. From them it also sets the empty-description and action-button texts and decides
 * whether the action button shows. H turns LiveData notices into bits of mDirtyFlags, M sets bit
 * 32 when the view model changes, and E seeds bit 64, which also runs one-time resets and margin
 * setup. z copies and clears the mask under the lock, then records each branch taken as higher
 * bits in its local copy.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.utils.customViews.ParentRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import java.util.AbstractCollection;

import androidx.paging.PagedList;
import app.media.MediaViewModel;
import app.mlkit.logging.ViewUtils;
import app.util.AppUtilsKt;

public final class MediaListLanguagesBinding extends ScrollableScreenBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks rubricPagedList, 2 refreshAllowed, 4 and 8 loadingState under two local ids, 32
     * the view model and 64 the full first pass. The initial -1 is replaced by 64 when the
     * constructor calls E.
     */
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final LinearLayout cardContentLayout;

    static {
        // Maps view ids to slots 13 to 18. The public constructor passes null as its third
        // argument, since this class builds no include table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.colorView, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.coordinatorLayout, 15);
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.creditDescriptionIcon, 17);
        sViewsWithIds.put(R.id.empty_image, 18);
    }

    public MediaListLanguagesBinding(View view) {
        // The count 19 covers slots 0 to 18, the highest index the private constructor casts.
        this(view, androidx.databinding.i_2.G(view, 19, null, sViewsWithIds));
    }

    private MediaListLanguagesBinding(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[12], (AppBarLayout) objArr[16], (View) objArr[13], (CoordinatorLayout) objArr[15], (TextView) objArr[8], (ImageView) objArr[17], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[7], (LinearLayout) objArr[4], (TextView) objArr[11], (ImageView) objArr[18], (LinearLayout) objArr[10], (LottieAnimationView) objArr[3], (ParentRecyclerView) objArr[9], (SwipeRefreshLayout) objArr[14]);
        this.actionButton.setTag(null);
        this.creditMessage.setTag(null);
        this.creditRemaining.setTag(null);
        this.creditSeparator.setTag(null);
        this.creditTotal.setTag(null);
        this.headerLayout.setTag(null);
        this.emptyDescription.setTag(null);
        this.emptyGroup.setTag(null);
        this.loadingAnimation.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Slot 0, the ConstraintLayout root, only has its tag cleared. Slots 1 and 2 are kept as
        // fields because z changes their margins and, for cardView, its visibility.
        CardView cardView = (CardView) objArr[1];
        this.cardView = cardView;
        cardView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.cardContentLayout = linearLayout;
        linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        boolean z5 = false;
        if (localFieldId == 0) {
            androidx.lifecycle.n0_2 liveData = (androidx.lifecycle.n0_2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    z5 = true;
                }
            }
            return z5;
        } else if (localFieldId == 1) {
            androidx.lifecycle.n0_2 liveData2 = (androidx.lifecycle.n0_2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    z5 = true;
                }
            }
            return z5;
        } else if (localFieldId == 2) {
            androidx.lifecycle.n0_2 liveData3 = (androidx.lifecycle.n0_2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                    z5 = true;
                }
            }
            return z5;
        } else if (localFieldId != 3) {
            return false;
        } else {
            androidx.lifecycle.n0_2 liveData4 = (androidx.lifecycle.n0_2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                    z5 = true;
                }
            }
            return z5;
        }
    }

    @Override
    public final boolean M(int variableId, Object value) {
        if (2 == variableId) {
            Context context = (Context) value;
        } else {
            if (12 != variableId) {
                return false;
            }
            this.viewModel = (MediaViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            n(12);
            J();
        }
        return true;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MediaViewModel mediaViewModel = this.viewModel;
        // emptyFlag starts as the empty-list marker (65536). The later block switches it to the
        // non-empty marker (32768) when the list has items.
        long emptyFlag = 65536L;
        Boolean loadingValue = null;
        androidx.lifecycle.p0_2 mediaLive = null;
        AbstractCollection items;
        boolean empty;
        int listVisibility;
        boolean canRefresh;
        String submitText;
        int loadingVisibility;
        int headerVisibility;
        androidx.lifecycle.n0_2 stateLiveData;
        String statusText;
        int emptyLayoutVisibility;
        // 111 is the union of the masks used below (97 | 107 | 100 | 104), so nothing is read
        // unless at least one value could have changed.
        if ((dirtyFlags & 111) != 0) {
            long mediaDirty = dirtyFlags & 97;
            if (mediaDirty != 0) {
                if (mediaViewModel != null) {
                    mediaLive = mediaViewModel.rubricPagedList;
                } else {
                    mediaLive = null;
                }
                N(0, mediaLive);
                if (mediaLive != null) {
                    items = (PagedList) mediaLive.d();
                } else {
                    items = null;
                }
                // A null PagedList, before any page arrives, counts as not empty. So
                // listVisibility stays 0 (VISIBLE) and emptyLayoutVisibility becomes 8 (GONE),
                // showing the list rather than the empty group.
                if (items != null) {
                    empty = items.isEmpty();
                } else {
                    empty = false;
                }
                if (mediaDirty != 0) {
                    if (empty) {
                        dirtyFlags = dirtyFlags | 1024 | 65536;
                    } else {
                        dirtyFlags = dirtyFlags | 512 | 32768;
                    }
                }
                if ((dirtyFlags & 2097152) != 0) {
                    if (empty) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                listVisibility = empty ? 8 : 0;
                emptyLayoutVisibility = empty ? 0 : 8;
            } else {
                listVisibility = 0;
                empty = false;
                emptyLayoutVisibility = 0;
                mediaLive = null;
                items = null;
            }
            if ((dirtyFlags & 107) != 0) {
                androidx.lifecycle.n0_2 refreshLive;
                if (mediaViewModel != null) {
                    refreshLive = mediaViewModel.refreshAllowed;
                } else {
                    refreshLive = null;
                }
                N(1, refreshLive);
                // canRefresh selects the button text and records bit 16384 or 8192 locally. When
                // it is false, bit 2097152 is added, which opens the empty-list route for showing
                // the button.
                canRefresh = androidx.databinding.i_2.K(refreshLive != null ? (Boolean) refreshLive.d() : null);
                if ((dirtyFlags & 98) != 0) {
                    dirtyFlags |= canRefresh ? 16384L : 8192L;
                }
                if ((dirtyFlags & 107) != 0) {
                    if (canRefresh) {
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 2097152;
                    }
                }
                if ((dirtyFlags & 98) != 0) {
                    // With refreshing allowed, the button reads mediaList_languages_empty_action;
                    // otherwise it reads media_list_retry.
                    submitText = this.actionButton.getResources().getString(canRefresh ? R.string.mediaList_languages_empty_action : R.string.media_list_retry);
                } else {
                    submitText = null;
                }
            } else {
                canRefresh = false;
                submitText = null;
            }
            // 100 combines bits 4, 32 and 64, so header and animation visibility follow the
            // loadingState registered under id 2.
            long stateDirty = dirtyFlags & 100;
            if (stateDirty != 0) {
                androidx.lifecycle.n0_2 stateLive;
                if (mediaViewModel != null) {
                    stateLive = mediaViewModel.loadingState;
                } else {
                    stateLive = null;
                }
                N(2, stateLive);
                boolean loading = androidx.databinding.i_2.K(stateLive != null ? (Boolean) stateLive.d() : null);
                if (stateDirty != 0) {
                    long withVisibility;
                    long withContent;
                    if (loading) {
                        withVisibility = dirtyFlags | 256;
                        withContent = 262144L;
                    } else {
                        withVisibility = dirtyFlags | 128;
                        withContent = 131072L;
                    }
                    dirtyFlags = withVisibility | withContent;
                }
                // Loading shows the animation (0, VISIBLE) and hides the header (8, GONE); not
                // loading does the reverse.
                loadingVisibility = loading ? 0 : 8;
                headerVisibility = loading ? 8 : 0;
            } else {
                loadingVisibility = 0;
                headerVisibility = 0;
            }
            // 104 uses bit 8, the loadingState registered under id 3, which drives the empty
            // description and the submit check below.
            long statusDirty = dirtyFlags & 104;
            if (statusDirty != 0) {
                if (mediaViewModel != null) {
                    stateLiveData = mediaViewModel.loadingState;
                } else {
                    stateLiveData = null;
                }
                N(3, stateLiveData);
                if (stateLiveData != null) {
                    loadingValue = (Boolean) stateLiveData.d();
                }
                boolean loading = androidx.databinding.i_2.K(loadingValue);
                if (statusDirty != 0) {
                    if (loading) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
                Resources resources;
                int textId;
                // Loading picks media_list_loading for the empty description; otherwise
                // media_list_catalog_empty.
                if (loading) {
                    resources = this.emptyDescription.getResources();
                    textId = R.string.media_list_loading;
                } else {
                    resources = this.emptyDescription.getResources();
                    textId = R.string.media_list_catalog_empty;
                }
                statusText = resources.getString(textId);
            } else {
                statusText = null;
                stateLiveData = null;
                loadingValue = null;
            }
        } else {
            loadingValue = null;
            items = null;
            statusText = null;
            submitText = null;
            stateLiveData = null;
            listVisibility = 0;
            loadingVisibility = 0;
            canRefresh = false;
            headerVisibility = 0;
            emptyLayoutVisibility = 0;
            empty = false;
        }
        int submitVisibility;
        // Runs only when refreshing is not allowed (bit 2097152). It re-reads the paged list and
        // marks 4096 when the list is empty, the case the next block tests.
        if ((dirtyFlags & 2097152) != 0) {
            androidx.lifecycle.n0_2 mediaLiveData;
            if (mediaViewModel != null) {
                mediaLiveData = mediaViewModel.rubricPagedList;
            } else {
                mediaLiveData = mediaLive;
            }
            submitVisibility = 0;
            N(0, mediaLiveData);
            if (mediaLiveData != null) {
                items = (PagedList) mediaLiveData.d();
            }
            if (items != null) {
                empty = items.isEmpty();
            }
            if ((dirtyFlags & 97) != 0) {
                long withVisibility;
                if (empty) {
                    withVisibility = dirtyFlags | 1024;
                } else {
                    withVisibility = dirtyFlags | 512;
                    emptyFlag = 32768L;
                }
                dirtyFlags = withVisibility | emptyFlag;
            }
            if ((dirtyFlags & 2097152) != 0) {
                if (empty) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
        } else {
            submitVisibility = 0;
        }
        // The submit button stays visible while refreshing is allowed or the list is empty and not loading.
        boolean showSubmit;
        // With refreshing off and an empty list, the button shows only while not loading.
        // loadingState is read again, falling back to the earlier value when the LiveData
        // reference is null.
        if ((dirtyFlags & 4096) != 0) {
            if (mediaViewModel != null) {
                stateLiveData = mediaViewModel.loadingState;
            }
            N(3, stateLiveData);
            boolean loading = androidx.databinding.i_2.K(stateLiveData != null ? (Boolean) stateLiveData.d() : loadingValue);
            if ((dirtyFlags & 104) != 0) {
                if (loading) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            showSubmit = !loading;
        } else {
            showSubmit = false;
        }
        if ((dirtyFlags & 2097152) == 0 || !empty) {
            showSubmit = false;
        }
        // Worked cases: canRefresh true sets showSubmit and visibility 0. canRefresh false with an
        // empty list and no loading also gives 0, through bit 4096. canRefresh false with items,
        // or while loading, gives 4 (INVISIBLE), which keeps the button's space, unlike 8.
        long submitDirty = dirtyFlags & 107;
        if (submitDirty != 0) {
            if (canRefresh) {
                showSubmit = true;
            }
            if (submitDirty != 0) {
                dirtyFlags |= showSubmit ? 16777216L : 8388608L;
            }
            if (!showSubmit) {
                submitVisibility = 4;
            }
        }
        if ((dirtyFlags & 98) != 0) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.actionButton, submitText);
        }
        // Only the pass after E carries bit 64, so the view resets and the margin setup on
        // cardView and cardContentLayout run once per E.
        if ((dirtyFlags & 64) != 0) {
            ViewUtils.resetView(this.actionButton);
            ViewUtils.resetView(this.creditMessage);
            ViewUtils.resetView(this.creditRemaining);
            ViewUtils.resetView(this.creditSeparator);
            ViewUtils.resetView(this.creditTotal);
            ViewUtils.resetView(this.emptyDescription);
            AppUtilsKt.applyType1ViewHorizontalMargins(this.cardView, 64);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(this.cardView, 128);
            AppUtilsKt.applyType2ViewHorizontalMargins(this.cardView, 348);
            AppUtilsKt.setHorizontalMargins(this.cardContentLayout, 8);
        }
        if ((dirtyFlags & 107) != 0) {
            this.actionButton.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 100) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
            this.loadingAnimation.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 104) != 0) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.emptyDescription, statusText);
        }
        // cardView and recyclerView share listVisibility, which is always the opposite of
        // emptyGroup's here. For example, an empty list gives 8 for the list views and 0 for the
        // empty group.
        if ((dirtyFlags & 97) != 0) {
            this.emptyGroup.setVisibility(emptyLayoutVisibility);
            this.cardView.setVisibility(listVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
    }
}
