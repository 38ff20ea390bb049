/*
 * Binds a press detail header to the media LiveData of a view model: it fills the tags, date, size
 * and title texts and the download-dependent visibilities, and passes the media to an included
 * cover overlay. This binding owns two included bindings, the cover overlay and a tutorial view,
 * and forwards invalidation, the lifecycle owner, pending checks and bind passes to them. Setting
 * the context or the handler, or a change in the observed LiveData, marks a dirty bit and requests
 * a rebind. executeBindings turns those bits into view updates and finishes by running the
 * children's pending bindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.n0_2;

import app.episode.Episode;
import app.favorites.PressDetailViewModel;
import app.imageload.MediaViewModel;
import app.util.AppUtilsKt;
import app.mlkit.logging.ViewUtils;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.utils.customViews.LottieCheckBoxView;
import com.tornetec.android.core.helper.fresco.DraweeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

/**
 * Press detail header. Dirty bits are 1 media LiveData, 2 coverOverlay, 4 tutorial, 8
 * context, 0x10 handler and 0x20 full invalidation.
 */
public final class FavoriteHeaderBindingImpl extends FavoriteHeaderBinding {
    /**
     * INCLUDES and the bindings array are both sized 22, so every slot index used below must stay
     * under that count.
     */
    public static final j5.b_2 INCLUDES = new j5.b_2(22);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootConstraint;

    static {
        // Slots 13 and 12 hold the included tutorial view and cover overlay, which the constructor
        // casts to TutorialBindingBase and StatusTextBinding.
        INCLUDES.Q(0, new String[]{"tutorials_view"}, new int[]{13}, new int[]{R.layout.tutorials_view});
        INCLUDES.Q(1, new String[]{"cover_overlay"}, new int[]{12}, new int[]{R.layout.cover_overlay});
        // VIEW_IDS maps view ids to slots 14 to 21, which the constructor reads for the toolbar,
        // scroll view, logo, checkbox and the other views without expressions.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.root, 14);
        VIEW_IDS.put(R.id.toolbar, 15);
        VIEW_IDS.put(R.id.scrollView, 16);
        VIEW_IDS.put(R.id.logo, 17);
        VIEW_IDS.put(R.id.titleView, 18);
        VIEW_IDS.put(R.id.favoriteCheckBoxLottie, 19);
        VIEW_IDS.put(R.id.dateSizeSeparator, 20);
        VIEW_IDS.put(R.id.actionButtonView, 21);
    }

    public FavoriteHeaderBindingImpl(View root) {
        this(root, androidx.databinding.i_2.G(root, 22, INCLUDES, VIEW_IDS));
    }

    /**
     * The casts must match the slot indexes fixed by INCLUDES and VIEW_IDS; moving a view to
     * another slot in one place without the other would fail the cast.
     */
    private FavoriteHeaderBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[11], (View) bindings[21], (DraweeFrameLayout) bindings[0],
                (TextView) bindings[3], (SimpleDraweeView) bindings[2], (StatusTextBinding) bindings[12],
                (TextView) bindings[5], (MaterialButton) bindings[10], (LottieCheckBoxView) bindings[19],
                (TextView) bindings[7], (TutorialBindingBase) bindings[13], (ImageView) bindings[17],
                (ImageView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[14],
                (NestedScrollView) bindings[16], (TextView) bindings[6], (TextView) bindings[4],
                (Toolbar) bindings[15]);
        View dateSizeSeparator = (View) bindings[20];
        LinearLayout titleLayout = (LinearLayout) bindings[18];
        secondaryButton.setTag(null);
        background.setTag(null);
        titleView.setTag(null);
        cover.setTag(null);
        // Links each included binding back to this parent when its slot is present.
        if (coverOverlay != null) {
            coverOverlay.mContainingBinding = this;
        }
        dateText.setTag(null);
        primaryButton.setTag(null);
        language.setTag(null);
        if (tutorial != null) {
            tutorial.mContainingBinding = this;
        }
        // rootConstraint is slot 1, the container that receives the horizontal margins in
        // executeBindings.
        rootConstraint = (ConstraintLayout) bindings[1];
        rootConstraint.setTag(null);
        dateIcon.setTag(null);
        separatorText.setTag(null);
        locationText.setTag(null);
        captionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each include is asked, so a pending child
        // bind keeps the whole header pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (coverOverlay.hasPendingBindings()) {
            return true;
        }
        if (tutorial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which lies in both 0x31 and 0x39, so the next pass recomputes every
            // derived value and repeats the view setup. The children keep their own flags, so they
            // are invalidated separately.
            dirtyFlags = 32L;
        }
        coverOverlay.invalidateAll();
        tutorial.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 media LiveData sets 1, slot 1 coverOverlay sets 2 and slot 2 tutorial sets 4.
     * Only fieldId 0 marks anything.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                // Bits 2 and 4 from the includes appear in none of the masks executeBindings
                // tests, so they only keep the header pending; the children rebind through their
                // own executePendingBindings.
                if (localFieldId != 2) {
                    return false;
                }
                TutorialBindingBase tutorials = (TutorialBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            StatusTextBinding overlay = (StatusTextBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        n0_2 mediaLiveData = (n0_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The lifecycle owner is passed to both includes so the LiveData they observe follows the same
     * lifecycle as this header.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        coverOverlay.setLifecycleOwner(lifecycleOwner);
        tutorial.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 2 stores the context used to format the size and id 12 the handler whose LiveData
     * supplies the media. Each notifies, marks its bit and requests a rebind; other ids return
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            mContext = (Context) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (12 != variableId) {
                return false;
            }
            mHandler = (PressDetailViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock. Bits OR-ed into the local copy afterwards
        // only record which branch was taken.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Context context = mContext;
        MediaViewModel handler = mHandler;
        String tags = null;
        Episode media;
        String formattedSize;
        String title;
        int tagsVisibility;
        int downloadVisibility;
        String formattedDate;
        // The labelled block lets the full media branch break out with every value set, while all
        // other paths fall through to null and zero defaults.
        readMedia: {
            // 0x39 covers media, context, handler and full invalidation. A context-only change,
            // bit 8, still reaches here because the size text depends on the context.
            if ((dirtyFlags & 0x39L) != 0L) {
                n0_2 mediaLiveData;
                if (handler != null) {
                    mediaLiveData = handler.mediaLiveData;
                } else {
                    mediaLiveData = null;
                }
                // Re-points slot 0 at the handler's current LiveData, or clears it when there is
                // no handler.
                updateLiveDataRegistration(0, mediaLiveData);
                if (mediaLiveData != null) {
                    media = (Episode) mediaLiveData.d();
                } else {
                    media = null;
                }
                formattedSize = media != null ? media.formatSize(context) : null;
                // Example: a context-only change has flags 8, so 8 & 0x39 is non-zero but 8 & 0x31
                // is zero. Only formattedSize is computed, the defaults below are used, and only
                // locationText is rewritten.
                long mediaDirty = dirtyFlags & 0x31L;
                if (mediaDirty != 0L) {
                    Date publicationDate;
                    boolean downloadable;
                    if (media != null) {
                        title = media.title;
                        tags = media.tags;
                        publicationDate = media.publicationDate;
                        downloadable = media.downloadable;
                    } else {
                        publicationDate = null;
                        title = null;
                        tags = null;
                        downloadable = false;
                    }
                    if (mediaDirty != 0L) {
                        dirtyFlags |= downloadable ? 512L : 256L;
                    }
                    int hasTags;
                    if (tags != null) {
                        hasTags = 1;
                    } else {
                        hasTags = 0;
                    }
                    // A null publication date yields an empty string rather than null.
                    formattedDate = publicationDate != null
                            ? com.bumptech.glide.d_2.d(publicationDate, null, 3) : "";
                    // 0 is View.VISIBLE and 8 View.GONE, so only downloadable media show the date
                    // icon and separator.
                    downloadVisibility = downloadable ? 0 : 8;
                    if ((dirtyFlags & 0x31L) != 0L) {
                        dirtyFlags |= hasTags != 0 ? 128L : 64L;
                    }
                    // Tags count as present whenever they are non-null, so an empty tag string
                    // still leaves titleView visible.
                    tagsVisibility = hasTags != 0 ? 0 : 8;
                    break readMedia;
                }
            } else {
                formattedSize = null;
                media = null;
            }
            formattedDate = null;
            title = null;
            downloadVisibility = 0;
            tagsVisibility = 0;
        }
        // One-time setup on full invalidation: the views are set up, the overlay starts with
        // loading false, and rootConstraint gets its horizontal margins.
        if ((0x20L & dirtyFlags) != 0L) {
            ViewUtils.setUpView(this.secondaryButton);
            coverOverlay.setLoading(Boolean.FALSE);
            ViewUtils.setUpView(dateText);
            ViewUtils.setUpView(primaryButton);
            ViewUtils.setUpView(language);
            AppUtilsKt.applyType3GroupHorizontalMargins(rootConstraint, 16);
            AppUtilsKt.applyType4GroupHorizontalMargins(rootConstraint, 16);
            AppUtilsKt.applyType5GroupHorizontalMargins(rootConstraint, 32);
            AppUtilsKt.applyType1ViewHorizontalMargins(rootConstraint, 128);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(rootConstraint, 192);
            ViewUtils.setUpView(separatorText);
            ViewUtils.setUpView(locationText);
            ViewUtils.setUpView(captionText);
        }
        // These values are applied under the same 0x31 mask that computed them; since 0x31 lies
        // inside 0x39, the media branch has always run here and the defaults are never written.
        if ((0x31L & dirtyFlags) != 0L) {
            com.facebook.imagepipeline.nativecode.b_2.x(titleView, tags);
            titleView.setVisibility(tagsVisibility);
            coverOverlay.setItem(media);
            com.facebook.imagepipeline.nativecode.b_2.x(dateText, formattedDate);
            dateIcon.setVisibility(downloadVisibility);
            separatorText.setVisibility(downloadVisibility);
            com.facebook.imagepipeline.nativecode.b_2.x(captionText, title);
            // The cover's content description follows the media title, guarded by an SDK_INT check
            // of at least 4.
            if (androidx.databinding.i_2.SDK_INT >= 4) {
                this.cover.setContentDescription(title);
            }
        }
        // The size text uses the wider 0x39 mask because it also changes with the context.
        if ((dirtyFlags & 0x39L) != 0L) {
            com.facebook.imagepipeline.nativecode.b_2.x(locationText, formattedSize);
        }
        // The children bind last, after setItem has handed the overlay its media, so the overlay
        // binds the new item in this same pass.
        coverOverlay.executePendingBindings();
        tutorial.executePendingBindings();
    }
}
