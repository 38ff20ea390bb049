package images;

import android.net.Uri;

import app.form.ImageLoadBinding;

/** A picked screenshot waiting for its field to be shown. */
public final class PendingLoad {
    public final ImageLoadBinding binding;
    public final Uri uri;

    public PendingLoad(ImageLoadBinding binding, Uri uri) {
        this.binding = binding;
        this.uri = uri;
    }
}
