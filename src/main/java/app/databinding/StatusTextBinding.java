/*
 * Abstract base for a status text view with item and loading slots. Subclasses must implement
 * setItem and setLoading; in DownloadProgressBinding these also set flag bits and call n and J.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.episode.MediaItem;

public abstract class StatusTextBinding extends androidx.databinding.i_2 {

    public final TextView statusView;

    public MediaItem mItem;

    public Boolean mLoading;

    public StatusTextBinding(Object _bindingComponent, View _root,
                             TextView statusView) {

        super(0, _root, _bindingComponent);
        this.statusView = statusView;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setItem(MediaItem item);

}
