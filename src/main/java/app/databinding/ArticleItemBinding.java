/*
 * Binds an episode held in the handler model's live data to a header layout that includes a
 * cover-overlay binding. Setters and change callbacks only raise bits in dirtyFlags under the
 * object lock. z() then takes and clears those bits and tests them against masks, so a change to
 * one input refreshes only the views derived from it. The included overlay binding receives the
 * full refresh, the lifecycle owner and the pending-change query, and z() hands it the episode.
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
import androidx.databinding.i_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.n0_2;

import app.episode.Episode;
import app.favorites.PressDetailViewModel;
import app.imageload.MediaViewModel;
import app.mlkit.logging.ViewUtils;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.utils.customViews.LottieCheckBoxView;
import com.tornetec.android.core.helper.fresco.DraweeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

public final class ArticleItemBinding extends FavoriteHeaderBinding {
    public static final j5.b_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 for the live-data value, 2 for the overlay binding and 4 for the
     * tutorial binding (all from H), 8 for the context and 16 for the handler (from M), and 32 for
     * a full refresh (from E).
     */
    public long dirtyFlags;

    static {
        // The table is built with 20 and given slots 1 and 12 with the cover_overlay layout. The
        // constructor reads slot 1 as the ConstraintLayout and slot 12 as the StatusTextBinding
        // overlay, so these numbers must stay in step with its casts.
        j5.b_2 includes = new j5.b_2(20);
        sIncludes = includes;
        includes.Q(1, new String[]{"cover_overlay"}, new int[]{12}, new int[]{R.layout.cover_overlay});
        // Maps view ids to slots 13 to 19 of the array the constructor reads. For instance,
        // R.id.toolbar goes to slot 14, which is cast to Toolbar, and R.id.root goes to 13, which
        // is cast to LinearLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.root, 13);
        sparseIntArray.put(R.id.toolbar, 14);
        sparseIntArray.put(R.id.logo, 15);
        sparseIntArray.put(R.id.titleView, 16);
        sparseIntArray.put(R.id.favoriteCheckBoxLottie, 17);
        sparseIntArray.put(R.id.dateSizeSeparator, 18);
        sparseIntArray.put(R.id.actionButtonView, 19);
    }

    public ArticleItemBinding(View view) {
        // The slot count of 20 passed to G must reach the highest slot used, 19.
        this(view, i_2.G(view, 20, sIncludes, sViewsWithIds));
    }

    private ArticleItemBinding(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[11], (View) objArr[19], (DraweeFrameLayout) objArr[0], (TextView) objArr[3], (SimpleDraweeView) objArr[2], (StatusTextBinding) objArr[12], (TextView) objArr[5], (MaterialButton) objArr[10], (LottieCheckBoxView) objArr[17], (TextView) objArr[7], null, (ImageView) objArr[15], (ImageView) objArr[8], (TextView) objArr[9], (LinearLayout) objArr[13], null, (TextView) objArr[6], (TextView) objArr[4], (Toolbar) objArr[14]);
        // -1 sets every bit, but the E() call at the end of the constructor replaces it with just
        // the refresh bit 32.
        this.dirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.background.setTag(null);
        this.titleView.setTag(null);
        this.cover.setTag(null);
        StatusTextBinding coverOverlay = this.coverOverlay;
        // Hands this binding to the overlay's j field only when slot 12 actually held a binding.
        if (coverOverlay != null) {
            coverOverlay.j = this;
        }
        this.dateText.setTag(null);
        this.secondaryButton.setTag(null);
        this.language.setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.dateIcon.setTag(null);
        this.separatorText.setTag(null);
        this.locationText.setTag(null);
        this.captionText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding before the first refresh is
        // requested.
        view.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.coverOverlay.D();
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.coverOverlay.E();
        J();
    }

    @Override
    public final boolean H(int i, int i2, Object obj) {
        boolean z = false;
        if (i == 0) {
            n0_2 liveData = (n0_2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    z = true;
                }
                return z;
            }
        } else if (i == 1) {
            StatusTextBinding statusTextBinding = (StatusTextBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
                return z;
            }
        } else if (i != 2) {
            return false;
        } else {
            TutorialBindingBase tutorialBindingBase = (TutorialBindingBase) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final void L(g0_2 lifecycleOwner) {
        super.L(lifecycleOwner);
        this.coverOverlay.L(lifecycleOwner);
    }

    @Override
    public final boolean M(int i, Object obj) {
        if (2 == i) {
            this.mContext = (Context) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            n(2);
            J();
        } else if (12 != i) {
            return false;
        } else {
            this.mHandler = (PressDetailViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            n(12);
            J();
        }
        return true;
    }

    @Override
    public final void z() {
        long j;
        // Reads and clears the bits in one locked step, so a change that arrives while the views
        // are being updated raises a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Context context = this.mContext;
        MediaViewModel mediaViewModel = this.mHandler;
        String tags = null;
        Episode episode;
        String sizeText;
        String title;
        String dateText;
        int tagsVisibility;
        int downloadVisibility;
        // Mask 57 is bits 1, 8, 16 and 32: the live-data value, the context, the handler or a full
        // refresh. The size text needs the context, so a context-only change (j = 8) passes this
        // test but fails the 49 test below; the episode is then re-read just to refresh
        // locationText.
        if ((j & 57) != 0) {
            n0_2 liveData;
            if (mediaViewModel != null) {
                liveData = mediaViewModel.mediaLiveData;
            } else {
                liveData = null;
            }
            // N gets source index 0 even when the live data is null; 0 is the index that H turns
            // into bit 1.
            N(0, liveData);
            if (liveData != null) {
                episode = (Episode) liveData.d();
            } else {
                episode = null;
            }
            if (episode != null) {
                sizeText = episode.formatSize(context);
            } else {
                sizeText = null;
            }
            // Mask 49 leaves out the context bit 8, since the title, tags, date and download flag
            // do not depend on it.
            if ((49 & j) != 0) {
                Date date;
                boolean downloadable;
                if (episode != null) {
                    title = episode.title;
                    tags = episode.tags;
                    date = episode.publicationDate;
                    downloadable = episode.downloadable;
                } else {
                    title = null;
                    tags = null;
                    date = null;
                    downloadable = false;
                }
                if ((49 & j) != 0) {
                    if (downloadable) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                boolean hasTags = tags != null;
                // A missing date gives an empty string for dateText rather than null.
                if (date != null) {
                    dateText = com.bumptech.glide.d_2.d(date, null, 3);
                } else {
                    dateText = "";
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the date icon and the separator show
                // only for a downloadable episode.
                downloadVisibility = downloadable ? 0 : 8;
                if ((49 & j) != 0) {
                    if (hasTags) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                // The tags view (titleView) is shown whenever tags is non-null, so an empty string
                // still counts as present.
                tagsVisibility = hasTags ? 0 : 8;
            } else {
                title = null;
                dateText = null;
                downloadVisibility = 0;
                tagsVisibility = 0;
            }
        } else {
            sizeText = null;
            episode = null;
            title = null;
            dateText = null;
            downloadVisibility = 0;
            tagsVisibility = 0;
        }
        // Bit 32 comes only from E(), so the text styles and the overlay's false loading state are
        // applied once per full refresh, not on each data change.
        if ((32 & j) != 0) {
            ViewUtils.applyTextStyle(this.primaryButton);
            this.coverOverlay.setLoading(Boolean.FALSE);
            ViewUtils.applyTextStyle(this.dateText);
            ViewUtils.applyTextStyle(this.secondaryButton);
            ViewUtils.applyTextStyle(this.language);
            ViewUtils.applyTextStyle(this.separatorText);
            ViewUtils.applyTextStyle(this.locationText);
            ViewUtils.applyTextStyle(this.captionText);
        }
        // Tags feed titleView, and the title feeds captionText and, when i_2.n is at least 4, the
        // cover's content description.
        if ((j & 49) != 0) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.titleView, tags);
            this.titleView.setVisibility(tagsVisibility);
            this.coverOverlay.setItem(episode);
            com.facebook.imagepipeline.nativecode.b_2.x(this.dateText, dateText);
            this.dateIcon.setVisibility(downloadVisibility);
            this.separatorText.setVisibility(downloadVisibility);
            com.facebook.imagepipeline.nativecode.b_2.x(this.captionText, title);
            if (i_2.n >= 4) {
                this.cover.setContentDescription(title);
            }
        }
        // locationText shows the formatted size, and it is the one view that a context change also
        // refreshes.
        if ((j & 57) != 0) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.locationText, sizeText);
        }
        // Runs on every pass, even when no mask matched.
        this.coverOverlay.A();
    }
}
