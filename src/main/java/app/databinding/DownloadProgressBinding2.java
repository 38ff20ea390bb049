/*
 * Binds a progress bar, a message text and their frame to a MediaItem and a Boolean, showing
 * download progress as an animated bar and a formatted percentage. setVariable stores the item
 * (bit 2) or the flag (bit 4) and requests a rebind, and invalidateAll sets bit 8. executeBindings
 * takes and clears the bits under the lock. It then recomputes the progress state when bit 2 or 8
 * is set, and the text size and margin when bit 4 or 8 is set. onFieldChange marks nothing, so
 * only setVariable and invalidateAll lead to rebinding.
 */
package app.databinding;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornetec.android.afpress.R;

import j4.DownloadStatus;
import app.episode.MediaItem;
import app.mlkit.logging.ViewUtils;
import app.restore.ProgressSource;
import app.util.AppUtilsKt;

import app.mlkit.logging.l8_2;

public final class DownloadProgressBinding2 extends ProgressBinding {

    /**
     * Dirty bits: 2 is viewState, 4 is visibleFlag and 8 is a full refresh. The masks 10 and 12
     * combine each variable bit with 8.
     */
    public long mDirtyFlags;

    public DownloadProgressBinding2(@NonNull View root) {
        // Maps the root into three slots: 0 is the frame, 1 the progress bar and 2 the message
        // text.
        this(root, androidx.databinding.i_2.mapBindings(root, 3, null, null));
    }

    private DownloadProgressBinding2(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        this.containerFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8, so the first pass styles the message and applies both masks.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is cast to ProgressSource and returns true without storing anything or requesting a
        // rebind. Ids 7 and 4 store their value, and any other id returns false.
        if (6 == variableId) {
            ProgressSource progressState = (ProgressSource) variable;
        } else if (7 == variableId) {
            this.viewState = (MediaItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (4 != variableId) {
            return false;
        } else {
            this.visibleFlag = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MediaItem viewState = this.viewState;
        Boolean visibleFlag = this.visibleFlag;
        DownloadStatus downloadStatus = null;
        boolean indeterminate;
        int messageVisibility;
        String message;
        if ((dirtyFlags & 10) != 0) {
            Integer downloadProgress;
            if (viewState != null) {
                downloadStatus = viewState.getDownloadStatus();
                downloadProgress = viewState.getDownloadProgress();
            } else {
                downloadProgress = null;
            }
            // Any status other than DOWNLOADING, including a null item, leaves the bar
            // indeterminate.
            indeterminate = downloadStatus != DownloadStatus.DOWNLOADING;
            boolean progressMissing = downloadProgress == null;
            int progressValue = downloadProgress == null ? 0 : downloadProgress.intValue();
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= progressMissing ? 512L : 256L;
            }
            // With no download progress the message is hidden, yet it is still formatted, with "0".
            messageVisibility = progressMissing ? 8 : 0;
            // For example, a progress of 45 formats R.string.download_percentage with "45".
            Object[] formatArgs = {Integer.toString(progressValue)};
            message = String.format(this.messageText.getResources().getString(R.string.download_percentage), formatArgs);
        } else {
            messageVisibility = 0;
            message = null;
            indeterminate = false;
        }
        int textSize;
        int horizontalMargin;
        if ((dirtyFlags & 12) != 0) {
            // A null flag unboxes to false. True gives text size 20 and margin 16, while false or
            // null gives 28 and 32.
            boolean visible = ViewDataBinding.safeUnbox(visibleFlag);
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= visible ? 32 : 16;
                dirtyFlags |= visible ? 128 : 64;
            }
            textSize = visible ? 20 : 28;
            horizontalMargin = visible ? 16 : 32;
        } else {
            textSize = 0;
            horizontalMargin = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            ProgressBar progressBar = this.progressBar;
            l8_2.k(progressBar, "<this>");
            // A null download progress skips the animation and leaves the current progress as it is.
            if (viewState != null && viewState.getDownloadProgress() != null) {
                // Progress runs on a 0..10000 scale, so percentages are scaled by 100
                progressBar.setMax(10000);
                int[] values = new int[2];
                values[0] = progressBar.getProgress();
                Integer currentProgress = viewState.getDownloadProgress();
                // Example: a progress of 45 animates from the current progress to 4500 of 10000 over
                // 300 ms.
                values[1] = (currentProgress != null ? currentProgress.intValue() : 0) * 100;
                ObjectAnimator anim = ObjectAnimator.ofInt(progressBar, "progress", values);
                anim.setDuration(300L);
                anim.start();
            }
            // Runs on every item change, after any animation has started, so the bar's mode always
            // follows the latest status.
            this.progressBar.setIndeterminate(indeterminate);
            this.messageText.setVisibility(messageVisibility);
            com.facebook.imagepipeline.nativecode.b_2.x(this.messageText, message);
        }
        // The message styling depends on neither variable, so it runs only on a full refresh.
        if ((dirtyFlags & 8) != 0) {
            ViewUtils.styleTextView(this.messageText);
        }
        if ((dirtyFlags & 12) != 0) {
            TextView textView = this.messageText;
            l8_2.k(textView, "<this>");
            // The int is widened to float, and setTextSize(float) uses scaled pixels.
            textView.setTextSize(textSize);
            AppUtilsKt.setHorizontalMargins(this.containerFrame, horizontalMargin);
        }
    }
}
