/*
 * Binds a detail layout for one Podcast. z reads the Podcast from the view model's mediaLiveData
 * and writes its title, formatted publication date, duration and size into text views. It also
 * hands the Podcast to the included contentHolder binding, and on the first pass it resets views
 * and applies horizontal margins to constraintRoot. H and M record changes as bits in mDirtyFlags,
 * and E seeds bit 16. z copies and clears that mask under the lock, then updates only the views
 * whose bits are set. D, E, L and z also call into contentHolder.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetec.android.afpress.R;
import com.tornetec.android.core.helper.fresco.DraweeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

import app.imageload.MediaViewModel;
import app.episode.Podcast;
import app.mlkit.logging.DurationFormatter;
import app.mlkit.logging.ViewUtils;
import app.podcast.detail.PodcastPrefetchViewModel;
import app.util.AppUtilsKt;

public final class AlbumDetailBinding extends DetailScreenBinding {
    public static final j5.b_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's final call to E replaces it with 16. Bit 1
     * marks the media LiveData, 2 the StatusTextBinding, 4 the context, 8 the view model and 16
     * the full first pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintRoot;

    static {
        // The cover_overlay entry names slot 10, which the private constructor casts to
        // StatusTextBinding.
        j5.b_2 includedLayouts = new j5.b_2(19);
        sIncludes = includedLayouts;
        includedLayouts.Q(1, new String[]{"cover_overlay"}, new int[]{10}, new int[]{R.layout.cover_overlay});
        // Maps view ids to slots 11 to 18 of the array the private constructor reads. For example,
        // R.id.root lands in slot 11 and is cast to LinearLayout, and R.id.toolbar lands in slot
        // 12 and is cast to Toolbar.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.root, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.dateDurationSeparator, 15);
        sViewsWithIds.put(R.id.durationSizeSeparator, 16);
        sViewsWithIds.put(R.id.actionButtonView, 17);
        sViewsWithIds.put(R.id.songsRecyclerView, 18);
    }

    public AlbumDetailBinding(View view) {
        // The count 19 covers slots 0 to 18, and 18 is the highest index the private constructor
        // casts.
        this(view, androidx.databinding.i_2.G(view, 19, sIncludes, sViewsWithIds));
    }

    private AlbumDetailBinding(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[9], (DraweeFrameLayout) objArr[0], (SimpleDraweeView) objArr[2], (StatusTextBinding) objArr[10], (TextView) objArr[4], (MaterialButton) objArr[8], (TextView) objArr[5], (TextView) objArr[7], (ImageView) objArr[14], (LinearLayout) objArr[11], (NestedScrollView) objArr[13], (TextView) objArr[6], (RecyclerView) objArr[18], (TextView) objArr[3], (Toolbar) objArr[12]);
        // Clears the tag of each bound view; the root view then stores this binding under
        // R.id.dataBinding. E() runs last so that the first z pass writes every view.
        this.actionButton.setTag(null);
        this.background.setTag(null);
        this.cover.setTag(null);
        androidx.databinding.i_2 includedBinding = this.contentHolder;
        if (includedBinding != null) {
            includedBinding.j = this;
        }
        this.dateView.setTag(null);
        this.secondaryButton.setTag(null);
        this.durationView.setTag(null);
        this.language.setTag(null);
        // Slot 1 is kept as constraintRoot because z applies its margin calls to it.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.constraintRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.sizeView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentHolder.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.contentHolder.E();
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
        } else if (localFieldId != 1) {
            return false;
        } else {
            StatusTextBinding statusTextBinding = (StatusTextBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    z5 = true;
                }
            }
            return z5;
        }
    }

    @Override
    public final void L(androidx.lifecycle.g0_2 lifecycleOwner) {
        super.L(lifecycleOwner);
        this.contentHolder.L(lifecycleOwner);
    }

    @Override
    public final boolean M(int variableId, Object value) {
        if (2 == variableId) {
            this.context = (Context) value;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            n(2);
            J();
        } else {
            if (12 != variableId) {
                return false;
            }
            this.viewModel = (PodcastPrefetchViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            n(12);
            J();
        }
        return true;
    }

    @Override
    public final void z() {
        long j5;
        synchronized (this) {
            j5 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Context context = this.context;
        MediaViewModel detailViewModel = this.viewModel;
        // 29 combines bits 1, 4, 8 and 16: LiveData, context, view model or first pass. A change
        // reported only through bit 2 recomputes none of these values.
        long mediaDirty = j5 & 29;
        String duration = null;
        Podcast podcast;
        String size;
        String title;
        String date;
        if (mediaDirty != 0) {
            androidx.lifecycle.n0_2 liveData;
            if (detailViewModel != null) {
                liveData = detailViewModel.mediaLiveData;
            } else {
                liveData = null;
            }
            // The LiveData is handed to N under local id 0 whenever these values are recomputed,
            // and H maps that id to bit 1.
            N(0, liveData);
            if (liveData != null) {
                podcast = (Podcast) liveData.d();
            } else {
                podcast = null;
            }
            int durationValue;
            // With no Podcast loaded, size stays null, but the duration is still formatted from 0,
            // so durationView receives that formatted value rather than null.
            if (podcast != null) {
                size = podcast.formatSize(context);
                durationValue = podcast.duration;
            } else {
                size = null;
                durationValue = 0;
            }
            duration = DurationFormatter.formatDuration(durationValue, false, context);
            // 25 is 29 without the context bit. A context-only change (4) gives 4 & 29 = 4, so
            // size and duration are redone. But 4 & 25 = 0, so title and date stay null and their
            // views below are left untouched.
            if ((j5 & 25) != 0) {
                Date publicationDate;
                if (podcast != null) {
                    title = podcast.title;
                    publicationDate = podcast.publicationDate;
                } else {
                    title = null;
                    publicationDate = null;
                }
                // A missing publication date yields an empty date string rather than null.
                date = publicationDate != null ? com.bumptech.glide.d_2.d(publicationDate, null, 3) : "";
            } else {
                title = null;
                date = null;
            }
        } else {
            date = null;
            podcast = null;
            title = null;
            size = null;
        }
        // Only E sets bit 16, so the view resets, setLoading(FALSE) on contentHolder and the
        // margin calls on constraintRoot run only on the pass after E.
        if ((j5 & 16) != 0) {
            ViewUtils.resetView(this.actionButton);
            this.contentHolder.setLoading(Boolean.FALSE);
            ViewUtils.resetView(this.dateView);
            ViewUtils.resetView(this.secondaryButton);
            ViewUtils.resetView(this.durationView);
            ViewUtils.resetView(this.language);
            AppUtilsKt.applyType3GroupHorizontalMargins(this.constraintRoot, 16);
            AppUtilsKt.applyType4GroupHorizontalMargins(this.constraintRoot, 16);
            AppUtilsKt.applyType5GroupHorizontalMargins(this.constraintRoot, 32);
            AppUtilsKt.applyType1ViewHorizontalMargins(this.constraintRoot, 128);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(this.constraintRoot, 192);
            ViewUtils.resetView(this.sizeView);
            ViewUtils.resetView(this.titleView);
        }
        if ((j5 & 25) != 0) {
            if (androidx.databinding.i_2.n >= 4) {
                this.cover.setContentDescription(title);
            }
            // contentHolder gets the same Podcast, or null while none is loaded.
            this.contentHolder.setItem(podcast);
            com.facebook.imagepipeline.nativecode.b_2.x(this.dateView, date);
            com.facebook.imagepipeline.nativecode.b_2.x(this.titleView, title);
        }
        if (mediaDirty != 0) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.durationView, duration);
            com.facebook.imagepipeline.nativecode.b_2.x(this.sizeView, size);
        }
        // A runs on contentHolder on every pass, even when none of this binding's bits were set.
        this.contentHolder.A();
    }
}
