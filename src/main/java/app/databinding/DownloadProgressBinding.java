/*
 * Shows the download state of a MediaItem: a status text view with a message per DownloadStatus,
 * and a layout holding an included progress binding whose visibility follows
 * ViewUtils.isInProgress. setItem and setLoading store their value, set bit 0x1 or 0x2 and call n
 * and J. z then updates the status text, text size and layout visibility, and pushes the item and
 * loading flag into the nested binding. The constructor's E sets 0x4, which lies in both the 0x5
 * and 0x6 masks, so the first pass fills every view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornetec.android.afpress.R;

import j4.DownloadStatus;
import app.episode.MediaItem;
import app.layout.LayoutIncludes;
import app.mlkit.logging.ViewUtils;

public final class DownloadProgressBinding extends StatusTextBinding {

    public static final LayoutIncludes includes;

    public final ProgressBinding progressBinding;
    public final LinearLayout progressLayout;

    public long dirtyFlags = -1L;

    static {
        // Slot 2, registered for the progress layout, is the slot the constructor casts to
        // ProgressBinding.
        includes = new LayoutIncludes(
                3);
        includes.setIncludes(
                0, new String[] {"progress"},
                new int[] {2},
                new int[] {R.layout.progress});
    }
    public DownloadProgressBinding(View root) {
        // No id map is passed; slots 0 to 2 become the layout, the status view and the included
        // binding.
        this(root, androidx.databinding.i_2.G(root, 3, includes, null));
    }

    private DownloadProgressBinding(View root, Object[] bindings) {

        super(null, root, (TextView) bindings[1]);

        this.progressBinding = (ProgressBinding) bindings[2];
        // The include may be absent from the array, hence the check before its j field is
        // assigned.
        if (this.progressBinding != null) {
            this.progressBinding.j = this;
        }

        this.progressLayout = (LinearLayout) bindings[0];
        this.progressLayout.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (progressBinding.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
                dirtyFlags = 4L;
        }
        progressBinding.E();
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void L(androidx.lifecycle.g0_2 lifecycleOwner) {
        super.L(lifecycleOwner);
        this.progressBinding.L(lifecycleOwner);
    }

    @Override
    public final boolean M(int variableId, Object variable) {
        // Id 7 goes through setItem and id 4 through setLoading, so the bits and n calls match a
        // direct setter call.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((MediaItem) variable);
        }
        else if (4 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(MediaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        n(7);
        J();
    }
    @Override
    public final void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        n(4);
        J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediaItem item = this.mItem;
        Boolean loading = this.mLoading;
        long itemFlags = dirtyFlags & 0x5L;
        int textSize = 0;
        DownloadStatus itemDownloadStatus = null;
        int progressLayoutVisibility;

        // Example: a status for which isInProgress returns false gives visibility 8 (View.GONE),
        // and true gives 0 (View.VISIBLE); a null item passes a null status in.
        if (itemFlags != 0L) {
            if (item != null) {
                itemDownloadStatus = item.getDownloadStatus();
            }
            boolean inProgress = ViewUtils.isInProgress(itemDownloadStatus);
            if (itemFlags != 0L) {
                dirtyFlags |= inProgress ? 0x10L : 0x8L;
            }
            if (!inProgress) {
                progressLayoutVisibility = 8;
            } else {
                progressLayoutVisibility = 0;
            }
        } else {
            progressLayoutVisibility = 0;
        }
        // The text size is 16 when the loading value resolves to true and 24 otherwise.
        long loadingFlags = dirtyFlags & 0x6L;
        boolean loadingBoolean;
        if (loadingFlags != 0L) {
            loadingBoolean = androidx.databinding.i_2.K(loading);
            if (loadingFlags != 0L) {
                dirtyFlags |= loadingBoolean ? 0x40L : 0x20L;
            }
            textSize = loadingBoolean ? 16 : 24;
        } else {
            loadingBoolean = false;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // Pushes the item straight into the nested binding and sets its 0x2 bit. This requires
            // progressBinding to be a DownloadProgressBinding2.
            DownloadProgressBinding2 progress = (DownloadProgressBinding2) this.progressBinding;
            progress.viewState = item;
            synchronized (progress) {
                progress.mDirtyFlags |= 0x2L;
            }
            progress.n(7);
            progress.J();

            this.progressLayout.setVisibility(progressLayoutVisibility);
            String statusText;
            // A null status, and any status outside the five listed cases, shows an empty string.
            if (itemDownloadStatus == null) {
                statusText = "";
            } else {
                switch (itemDownloadStatus) {
                    case DOWNLOADING:
                        statusText = this.statusView.getContext().getString(R.string.download_downloading);
                        break;
                    case WAITING:
                        statusText = this.statusView.getContext().getString(R.string.download_waiting);
                        break;
                    case WAITING_FOR_NETWORK:
                        statusText = this.statusView.getContext().getString(R.string.download_waiting_for_network);
                        break;
                    case STARTING:
                        statusText = this.statusView.getContext().getString(R.string.download_starting);
                        break;
                    case ASSEMBLING:
                        statusText = this.statusView.getContext().getString(R.string.download_assembling);
                        break;
                    default:
                        statusText = "";
                        break;
                }
            }
            this.statusView.setText(statusText);
        }
        // Runs on loading changes and on the setup pass, sending the flag to the nested binding
        // under id 4 before resizing the status text.
        if ((dirtyFlags & 0x6L) != 0L) {
            DownloadProgressBinding2 progress = (DownloadProgressBinding2) this.progressBinding;
            progress.visibleFlag = loadingBoolean;
            synchronized (progress) {
                progress.mDirtyFlags |= 0x4L;
            }
            progress.n(4);
            progress.J();

            this.statusView.setTextSize(textSize);
        }
        // Setup runs last, after the text and size are set, and only on a pass that follows E.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewUtils.initTextView(this.statusView);
        }
        // The nested binding gets this call only after both values have been pushed into it.
        this.progressBinding.A();
    }

}
