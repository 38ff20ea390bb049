/*
 * Binds a MediaItem into a cover row: a detail text, a badge whose text and colour read new or
 * free, a status include, a title whose visibility follows the checked flag, and an overlay
 * container driven by a Boolean read from variable 3. M stores the item (id 5), the overlay source
 * (id 3), checked (id 9) and enabled (id 10), and each one sets its own dirty bit. z takes a
 * snapshot of the flags and clears them, derives visibilities only from the inputs that are dirty,
 * writes only the views whose masks match, and ends by calling A on the include. D and E also
 * cover the include, so its dirty state and its reset go along with the row.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornetec.android.afpress.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.episode.MediaItem;
import app.mlkit.logging.ViewUtils;

import layouts.LayoutIncludes;

public final class CoverOverlayItemBinding extends AccountRowBinding {
    /**
     * Eight slots match the view count used in the constructor; the static block records that root
     * slot 0 includes cover_overlay at index 6.
     */
    public static final LayoutIncludes includedLayouts = new LayoutIncludes(8);
    public static final SparseIntArray viewsWithIds;
    /**
     * Input bits: 1 is the overlay source, 2 the included status binding, 4 the item, 8 checked,
     * 16 enabled, and 32 the first-bind setup set by E. Bits from 0x40 up are set only inside z,
     * to record which branch a derived value took.
     */
    public long dirtyFlags = -1;
    public final FrameLayout overlayContainer;
    
    static {
        includedLayouts.setIncludes(0, new String[] {"cover_overlay"}, new int[] {6}, new int[] {R.layout.cover_overlay});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkbox, 7);
    }
    
    public CoverOverlayItemBinding(View view) {
        this(view, androidx.databinding.i_2.G(view, 8, includedLayouts, viewsWithIds));
    }
    
    private CoverOverlayItemBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[4], (AppCompatCheckBox) objArr[7], (ConstraintLayout) objArr[0], (SimpleDraweeView) objArr[1], (StatusTextBinding) objArr[6], (TextView) objArr[2], (TextView) objArr[3]);
        StatusTextBinding binding;
        this.titleView.setTag(null);
        this.rowLayout.setTag(null);
        this.iconView.setTag(null);
        binding = this.statusBinding;
        if (binding != null) {
            binding.j = this;
        }
        this.subtitleView.setTag(null);
        overlayContainer = (FrameLayout) objArr[5];
        overlayContainer.setTag(null);
        this.detailView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        E();
    }
    
    @Override
    public final boolean D() {
        
        synchronized (this) {
            long _l;
            _l = dirtyFlags;
            if (_l != 0) {
                return true;
            }
        }
        // A row counts as dirty when either its own flags or the include's are pending.
        if (statusBinding.D()) return true;
        return false;
    }
    
    @Override
    public final void E() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        // Resetting the row also resets the include, so both bind in full on the next pass.
        statusBinding.E();
        J();
    }
    
    @Override
    public final boolean H(int id, int field, Object object) {
        StatusTextBinding binding;
        androidx.lifecycle.q0_2 liveData;
        boolean retval = false;
        // The watcher at local id 0 (registered through N in M) sets bit 1, and local id 1 sets
        // bit 2; both act only for field 0 and otherwise return false.
        switch (id) {
        default: return retval;
        case 1:
            binding = (StatusTextBinding) object;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                    retval = true;
                }
            }
            return retval;
        case 0: 
            liveData = (androidx.lifecycle.q0_2) object;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                    retval = true;
                }
            }
            return retval;
        }
    }
    
    @Override
    public final void L(androidx.lifecycle.g0_2 owner) {
        super.L(owner);
        statusBinding.L(owner);
    }
    
    @Override
    public final boolean M(int fieldId, Object object) {
        if (5 == fieldId) {
            // Each setter sets exactly one bit. Any other variable id returns false and leaves the
            // flags as they are.
            item = (MediaItem) object;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            n(5);
            J();
            return true;
        }
        boolean retVal = false;
        if (3 == fieldId) {
            androidx.lifecycle.q0_2 liveData = (androidx.lifecycle.q0_2) object;
            // Local id 0 here matches the case in H that marks bit 1, so later changes from this
            // source rebind the overlay.
            N(0, liveData);
            titleData = liveData;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            n(3);
            J();
            return true;
        }
        if (9 == fieldId) {
            this.checked = (Boolean) object;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            n(9);
            J();
            return true;
        }
        if (10 != fieldId) {
            return retVal;
        }
        this.enabled = (Boolean) object;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        n(10);
        J();
        return true;
    }
    
    @Override
    public final void z() {
        // Each bit of the flags marks a variable or derived value whose views must be rebound.
        long localize;
        synchronized (this) {
            localize = dirtyFlags;
            dirtyFlags = 0;
        }
        MediaItem mediaItem = item;
        androidx.lifecycle.n0_2 overlayData = titleData;
        Boolean checked = this.checked;
        Boolean enabled = this.enabled;
        boolean isNew;
        String badgeText;
        int badgeColor;
        boolean hasStatus;
        boolean noStatus;
        String title;
        // Mask 0x3c covers item, checked, enabled and setup. A change to the overlay alone skips
        // this block and leaves every derived item value at its default.
        if ((localize & 0x3cL) != 0L) {
            long itemDirty = localize & 0x24L;
            if (itemDirty != 0L) {
                if (mediaItem != null) {
                    isNew = mediaItem.isVisible();
                    title = mediaItem.getTitle();
                } else {
                    title = null;
                    isNew = false;
                }
                if (itemDirty != 0L) {
                    if (isNew) {
                        localize = localize | 0x800L | 0x200000L;
                    } else {
                        localize = localize | 0x400L | 0x100000L;
                    }
                }
                // For example, isVisible true gives download_new text on the is_new colour, and
                // false gives download_free on the free colour.
                badgeText = subtitleView.getResources().getString(isNew ? R.string.download_new : R.string.download_free);
                badgeColor = androidx.databinding.i_2.C(subtitleView, isNew ? R.color.is_new : R.color.free);
            } else {
                badgeText = null;
                title = null;
                badgeColor = 0;
                isNew = false;
            }
            // hasStatus is needed whenever checked or enabled changes, not only the item, so it is
            // computed outside the item-only branch.
            hasStatus = ViewUtils.hasText(mediaItem != null ? mediaItem.getDownloadStatus() : null);
            if ((localize & 0x2cL) != 0L) {
                if (hasStatus) {
                    localize |= 0x2000L;
                } else {
                    localize |= 0x1000L;
                }
            }
            long statusDirty = localize & 0x34L;
            if (statusDirty != 0L) {
                noStatus = !hasStatus;
                if (statusDirty != 0L) {
                    if (noStatus) {
                        localize |= 0x8000L;
                    } else {
                        localize |= 0x4000L;
                    }
                }
            } else {
                noStatus = false;
            }
        } else {
            badgeText = null;
            title = null;
            badgeColor = 0;
            hasStatus = false;
            isNew = false;
            noStatus = false;
        }
        long overlayDirty = localize & 0x21L;
        int overlayVisibility;
        if (overlayDirty != 0L) {
            // The overlay is VISIBLE (0) when K yields true for the value read through d(), and
            // GONE (8) otherwise.
            boolean showOverlay = androidx.databinding.i_2.K(overlayData != null ? (Boolean) overlayData.d() : null);
            if (overlayDirty != 0L) {
                localize |= showOverlay ? 8388608L : 4194304L;
            }
            if (!showOverlay) {
                overlayVisibility = 8;
            } else {
                overlayVisibility = 0;
            }
        } else {
            overlayVisibility = 0;
        }
        // Bit 0x8000 was set above only when the item has no download status, so isExplicit is
        // read only in that case.
        long explicitDirty = localize & 0x8000L;
        boolean explicit;
        if (explicitDirty != 0L) {
            if (mediaItem != null) {
                explicit = mediaItem.isExplicit();
            } else {
                explicit = false;
            }
            if (explicitDirty != 0L) {
                if (explicit) {
                    localize |= 0x80L;
                } else {
                    localize |= 0x40L;
                }
            }
        } else {
            explicit = false;
        }
        boolean showTitle;
        // checked is read only when the item has a status (bit 0x2000). The title is VISIBLE only
        // when hasText accepts the status and K yields true for checked; with no status it is GONE
        // whatever checked holds.
        if ((localize & 0x2000L) != 0L) {
            showTitle = androidx.databinding.i_2.K(checked);
        } else {
            showTitle = false;
        }
        long titleDirty = localize & 0x2cL;
        int titleVisibility;
        if (titleDirty != 0L) {
            if (!hasStatus) {
                showTitle = false;
            }
            if (titleDirty != 0L) {
                localize |= showTitle ? 524288L : 262144L;
            }
            if (!showTitle) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        if ((localize & 0x40L) != 0L) {
            if (mediaItem != null) {
                isNew = mediaItem.isVisible();
            }
            if ((localize & 0x24L) != 0L) {
                if (isNew) {
                    localize = localize | 0x800L | 2097152L;
                } else {
                    localize = localize | 0x400L | 1048576L;
                }
            }
        }
        // From here on isNew is reused as the badge condition. With no status it becomes true for
        // an explicit item and otherwise keeps the isVisible value; a status forces it false
        // below.
        if ((localize & 0x8000L) != 0L) {
            if (explicit) {
                isNew = true;
            }
        } else {
            isNew = false;
        }
        long badgeDirty = localize & 0x34L;
        if (badgeDirty != 0L) {
            if (!noStatus) {
                isNew = false;
            }
            if (badgeDirty != 0L) {
                if (isNew) {
                    localize |= 0x20000L;
                } else {
                    localize |= 0x10000L;
                }
            }
        } else {
            isNew = false;
        }
        boolean showBadge;
        // enabled is read only when the badge condition holds (bit 0x20000). Example: no status,
        // not explicit, isVisible true and K true for enabled gives badge visibility 0; any status
        // gives 8.
        if ((0x20000L & localize) != 0L) {
            showBadge = androidx.databinding.i_2.K(enabled);
        } else {
            showBadge = false;
        }
        long badgeVisibilityDirty = localize & 0x34L;
        int badgeVisibility;
        if (badgeVisibilityDirty != 0L) {
            if (!isNew) {
                showBadge = false;
            }
            if (badgeVisibilityDirty != 0L) {
                localize |= showBadge ? 512L : 256L;
            }
            if (!showBadge) {
                badgeVisibility = 8;
            } else {
                badgeVisibility = 0;
            }
        } else {
            badgeVisibility = 0;
        }
        if ((localize & 0x2cL) != 0L) {
            this.titleView.setVisibility(titleVisibility);
        }
        // Runs only on the first pass after E: text style, a horizontal padding of 8 on the row,
        // and setLoading(TRUE) on the include.
        if ((localize & 0x20L) != 0L) {
            ViewUtils.applyTextStyle(this.titleView);
            LayoutAdapters.setHorizontalPadding(this.rowLayout, 8);
            statusBinding.setLoading(Boolean.TRUE);
        } 
        if ((localize & 0x24L) != 0L) {
            if (androidx.databinding.i_2.n >= 4) {
                iconView.setContentDescription(title);
            }
            statusBinding.setItem(mediaItem);
            com.facebook.imagepipeline.nativecode.b_2.x(subtitleView, badgeText);
            // On each item change a new ColorDrawable is built from the colour resolved above.
            subtitleView.setBackground(new ColorDrawable(badgeColor));
            com.facebook.imagepipeline.nativecode.b_2.x(detailView, title);
        } 
        if ((localize & 0x34L) != 0L) {
            subtitleView.setVisibility(badgeVisibility);
        } 
        if ((localize & 0x21L) != 0L) {
            overlayContainer.setVisibility(overlayVisibility);
        } 
        // A on the include is called on every pass, even when none of this row's bits were set.
        statusBinding.A();
    }
}
