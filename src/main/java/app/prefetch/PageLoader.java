package app.prefetch;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

import app.reader.page.DoublePageHolder;

/**
 * The thumbnails of a two-page item of the strip, by kind: 6 shows the first one in on the left
 * image and the other on the right one, or passes an error on.
 */
public final class PageLoader implements BaseListener {
    public final DoublePageHolder holder;
    public final int kind;

    public PageLoader(DoublePageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onSuccessListener(Object bitmap) {
        ImageView left = (ImageView) holder.binding.b;
        ImageView right = (ImageView) holder.binding.e;
        (left.getDrawable() == null ? left : right).setImageBitmap((Bitmap) bitmap);
    }

    @Override
    public void onFailure(ReaderError readerError) {
        holder.onFailure.invoke(readerError);
    }
}
