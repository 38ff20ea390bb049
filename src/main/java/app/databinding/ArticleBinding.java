/*
 * Binds an article screen's views to an episode held in live data on the bound view model, plus a
 * Context used to format one text. setVariable and H only OR bits into mDirtyFlags.
 * executeBindings later snapshots those bits, re-reads the episode and updates only the view
 * groups whose mask matches. An included cover overlay binding receives the same lifecycle owner,
 * invalidation and episode, and is flushed at the end of every pass. The constructor ends with
 * invalidateAll, so the first pass runs every branch.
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

import com.tornetec.android.afpress.R;
import com.tornetec.android.core.helper.fresco.DraweeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import app.episode.Episode2;

import j5.b_2;

import app.imageload.MediaViewModel;

import p3.VideoDetailViewModelFactory;

import app.mlkit.logging.DurationFormatter;
import app.mlkit.logging.ViewUtils;


public final class ArticleBinding extends BaseArticleBinding {

    /**
     * Passed with VIEWS_WITH_IDS and the slot count 23 to i_2.G, whose returned array the private
     * constructor indexes from 0 to 22.
     */
    public static final b_2 INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Slot 1 of the bindings array, the one view with no field in the base class; the
     * initial-setup pass sets its padding and maximum width.
     */
    public final ConstraintLayout mboundView1;

    // Bits: 1 episode data, 2 cover overlay, 4 context, 8 view model, 16 initial setup.
    public long mDirtyFlags;

    static {
        b_2 includedLayouts = new b_2(23);
        INCLUDES = includedLayouts;
        // Slot 1 (mboundView1) is paired with the cover_overlay layout, whose binding fills slot
        // 17; the constructor casts that slot to StatusTextBinding and keeps it as coverOverlay.
        includedLayouts.Q(1, new String[]{"cover_overlay"}, new int[]{17}, new int[]{R.layout.cover_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.root, 18);
        sparseIntArray.put(R.id.toolbar, 19);
        sparseIntArray.put(R.id.scrollView, 20);
        sparseIntArray.put(R.id.logo, 21);
        sparseIntArray.put(R.id.actionButtonView, 22);
    }

    public ArticleBinding(View view) {
        this(view, androidx.databinding.i_2.G(view, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    private ArticleBinding(View view, Object[] bindings) {
        // Every slot index must match its cast and the indexes registered in the static block (17
        // for the overlay, 18 to 22 for the id-mapped views), or a cast fails or a field gets the
        // wrong view.
        super(null, view, (MaterialButton) bindings[9], (View) bindings[22], (DraweeFrameLayout) bindings[0], (TextView) bindings[16], (SimpleDraweeView) bindings[2], (StatusTextBinding) bindings[17], (TextView) bindings[4], (View) bindings[5], (MaterialButton) bindings[8], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[21], (ImageView) bindings[12], (LinearLayout) bindings[18], (NestedScrollView) bindings[20], (View) bindings[14], (TextView) bindings[13], (TextView) bindings[3], (Toolbar) bindings[19], (SimpleDraweeView) bindings[11], (TextView) bindings[10]);
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.background.setTag(null);
        this.titleText.setTag(null);
        this.cover.setTag(null);
        androidx.databinding.i_2 overlay = this.coverOverlay;
        if (overlay != null) {
            overlay.j = this;
        }
        this.subtitleText.setTag(null);
        this.overlayView.setTag(null);
        this.secondaryButton.setTag(null);
        this.bylineText.setTag(null);
        this.headlineText.setTag(null);
        this.dateText.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        this.mboundView1 = layout;
        layout.setTag(null);
        this.rightIcon.setTag(null);
        this.separatorView.setTag(null);
        this.pressTagText.setTag(null);
        this.categoryText.setTag(null);
        this.logoImage.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be read back from
        // the view with getTag.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with bit 16 alone, which lies inside every mask
        // executeBindings tests (0x1d, 0x19, 0x10), so the first pass binds every view group.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.coverOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 carries the Context kept in the viewModel field and sets bit 4; id 12 carries the
        // object kept in articleContext and sets bit 8; any other id returns false.
        if (2 == variableId) {
            this.viewModel = (Context) value;
            synchronized (this) {
                // The bit is set under the lock executeBindings uses, before requestRebind, so the
                // scheduled pass sees it.
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            if (12 != variableId) {
                return false;
            }
            this.articleContext = (VideoDetailViewModelFactory) value;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step: a change arriving while this pass runs sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Context context = this.viewModel;
        MediaViewModel mediaViewModel = this.articleContext;
        Integer number = null;
        String title = null;
        String durationText = null;
        Episode2 episode;
        boolean hasByline;
        boolean hasLabel;
        int logoVisibility;
        int numberVisibility;
        int pressTagVisibility;
        int bylineVisibility;
        int labelVisibility;
        String numberText;
        if ((dirtyFlags & 0x1dL) != 0L) {
            androidx.lifecycle.n0_2 episodeLiveData;
            if (mediaViewModel != null) {
                episodeLiveData = mediaViewModel.mediaLiveData;
            } else {
                episodeLiveData = null;
            }
            // Slot 0 is the localFieldId that H turns into bit 1, so a new episode value marks the
            // next pass dirty.
            updateLiveDataRegistration(0, episodeLiveData);
            if (episodeLiveData != null) {
                episode = (Episode2) episodeLiveData.d();
            } else {
                episode = null;
            }
            // 0x19 is episode, view model and initial setup, while 0x1d adds the Context bit.
            // Example: a Context-only change gives 0x1d&4=4 but 0x19&4=0, so only the duration
            // text is recomputed and headlineText updated.
            long episodeDirty = dirtyFlags & 0x19L;
            if (episodeDirty != 0L) {
                boolean hasLogo;
                String label;
                String pressTag;
                String byline;
                if (episode != null) {
                    // Episode fields feed differently named views: mediaUrl sets bylineText
                    // visibility, imageUrl sets titleText visibility, description sets
                    // pressTagText, enabled sets rightIcon, logoImage and footerText, duration
                    // becomes subtitleText, and title becomes categoryText and the cover's content
                    // description.
                    byline = episode.mediaUrl;
                    title = episode.title;
                    number = episode.duration;
                    hasLogo = episode.enabled;
                    pressTag = episode.description;
                    label = episode.imageUrl;
                } else {
                    byline = null;
                    pressTag = null;
                    title = null;
                    label = null;
                    hasLogo = false;
                }
                if (episodeDirty != 0L) {
                    dirtyFlags |= hasLogo ? 4096L : 2048L;
                }
                hasByline = byline != null;
                boolean numberMissing = number == null;
                // A null duration still yields the text "0", but numberVisibility 8 then hides
                // subtitleText and overlayView; a duration of 42 gives "42" with both shown.
                int numberValue = number == null ? 0 : number.intValue();
                // 0 and 8 are View.VISIBLE and View.GONE; with no episode every flag is false, so
                // all optional views are hidden.
                logoVisibility = hasLogo ? 0 : 8;
                boolean hasPressTag = pressTag != null;
                hasLabel = label != null;
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasByline ? (0x400L | 65536L) : (0x200L | 32768L);
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= numberMissing ? 64L : 32L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasPressTag ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasLabel ? 16384L : 8192L;
                }
                bylineVisibility = hasByline ? 0 : 8;
                numberVisibility = numberMissing ? 8 : 0;
                numberText = String.valueOf(numberValue);
                pressTagVisibility = hasPressTag ? 0 : 8;
                labelVisibility = hasLabel ? 0 : 8;
            } else {
                numberText = null;
                logoVisibility = 0;
                hasByline = false;
                numberVisibility = 0;
                pressTagVisibility = 0;
                hasLabel = false;
                bylineVisibility = 0;
                labelVisibility = 0;
            }
            // With no episode the number 0 is formatted.
            durationText = DurationFormatter.format(episode != null ? episode.number : 0, false, context);
        } else {
            // No bit of 0x1d is set, so the pass is overlay-only or empty, and only the overlay
            // flush at the end runs.
            labelVisibility = 0;
            bylineVisibility = 0;
            logoVisibility = 0;
            hasByline = false;
            numberVisibility = 0;
            pressTagVisibility = 0;
            hasLabel = false;
            episode = null;
            numberText = null;
        }
        long episodeDirty = dirtyFlags & 0x19L;
        int separatorVisibility;
        if (episodeDirty != 0L) {
            // The separator shows when either a byline or a label exists; mediaUrl null with
            // imageUrl set still shows it, both null hide it.
            boolean showSeparator = hasByline || hasLabel;
            if (episodeDirty != 0L) {
                dirtyFlags |= showSeparator ? 256L : 128L;
            }
            separatorVisibility = showSeparator ? 0 : 8;
        } else {
            separatorVisibility = 0;
        }
        // Bit 16 is set only by invalidateAll, so these text styles, the overlay's loading state
        // of false and mboundView1's padding (start 16, end 16, bottom 32, top 128) and maximum
        // width 192 are applied once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewUtils.applyTextStyle(this.primaryButton);
            ViewUtils.applyTextStyle(this.titleText);
            this.coverOverlay.setLoading(Boolean.FALSE);
            ViewUtils.applyTextStyle(this.subtitleText);
            ViewUtils.applyTextStyle(this.secondaryButton);
            ViewUtils.applyTextStyle(this.bylineText);
            ViewUtils.applyTextStyle(this.headlineText);
            ViewUtils.applyTextStyle(this.dateText);
            LayoutAdapters.setPaddingStartDp(this.mboundView1, 16);
            LayoutAdapters.setPaddingEndDp(this.mboundView1, 16);
            LayoutAdapters.setPaddingBottomDp(this.mboundView1, 32);
            LayoutAdapters.setPaddingTopDp(this.mboundView1, 128);
            LayoutAdapters.setMaxWidthDp(this.mboundView1, 192);
            ViewUtils.applyTextStyle(this.pressTagText);
            ViewUtils.applyTextStyle(this.categoryText);
            ViewUtils.applyTextStyle(this.footerText);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            this.titleText.setVisibility(labelVisibility);
            this.coverOverlay.setItem(episode);
            com.facebook.imagepipeline.nativecode.b_2.x(this.subtitleText, numberText);
            this.subtitleText.setVisibility(numberVisibility);
            this.overlayView.setVisibility(numberVisibility);
            this.bylineText.setVisibility(bylineVisibility);
            this.rightIcon.setVisibility(logoVisibility);
            this.separatorView.setVisibility(separatorVisibility);
            this.pressTagText.setVisibility(pressTagVisibility);
            com.facebook.imagepipeline.nativecode.b_2.x(this.categoryText, title);
            this.logoImage.setVisibility(logoVisibility);
            this.footerText.setVisibility(logoVisibility);
            if (androidx.databinding.i_2.n >= 4) {
                this.cover.setContentDescription(title);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            // Also refreshed on a Context-only change, unlike the views in the block above.
            com.facebook.imagepipeline.nativecode.b_2.x(this.headlineText, durationText);
        }
        // Runs on every pass, even one with only bit 2, where it is the only work done, so the
        // overlay applies its own pending changes.
        this.coverOverlay.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.coverOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits are replaced by 16, which every mask already
            // includes.
            this.mDirtyFlags = 16L;
        }
        this.coverOverlay.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is the episode live data and maps to bit 1; localFieldId 1 is the cover
        // overlay and maps to bit 2; only fieldId 0 sets a bit, and the return value reports
        // whether one was set.
        boolean changed = false;
        if (localFieldId == 0) {
            androidx.lifecycle.n0_2 episodeLiveData = (androidx.lifecycle.n0_2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId != 1) {
            return false;
        }
        StatusTextBinding overlay = (StatusTextBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                changed = true;
            }
        }
        return changed;
    }
}
