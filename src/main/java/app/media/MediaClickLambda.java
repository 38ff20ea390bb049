package app.media;

import app.reader.page.PdfPageViewHolder;
import zoom.ViewTapListener;

/** A tap on a page view, by kind: 12 runs the holder's onViewClickListener. */
public final class MediaClickLambda implements ViewTapListener {
    public final PdfPageViewHolder holder;
    public final int kind;

    public MediaClickLambda(PdfPageViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onTap() {
        holder.onViewClickListener.invoke();
    }
}
