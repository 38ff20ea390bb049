package app.report;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

import app.reader.page.SinglePageHolder;

/** The thumbnail of a single page of the strip, by kind: 11 shows it, or passes the error on. */
public final class ReportHolder implements BaseListener {
    public final SinglePageHolder holder;
    public final int kind;

    public ReportHolder(SinglePageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onSuccessListener(Object bitmap) {
        ((ImageView) holder.binding.v).setImageBitmap((Bitmap) bitmap);
    }

    @Override
    public void onFailure(ReaderError readerError) {
        holder.onFailure.invoke(readerError);
    }
}
