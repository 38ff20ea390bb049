package reports;

import android.graphics.Bitmap;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.feature.zoom.RalvaVelView;
import com.evdarix.onereader.repository.BaseListener;

/**
 * The LD image of a RalvaVelView's second page, by kind: 8 keeps it and shows the spread once the
 * first page's image is in too.
 */
public final class ReportHolder implements BaseListener {
    public final RalvaVelView view;
    public final int kind;

    public ReportHolder(RalvaVelView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onSuccessListener(Object bitmap) {
        view.setSecondLdBitmap((Bitmap) bitmap);
        if (RalvaVelView.firstBitmapOf(view) != null) {
            RalvaVelView.onBitmapsLoaded(view);
        }
    }

    @Override
    public void onFailure(ReaderError readerError) {
        BaseListener listener = view.getLoadListener();
        if (listener != null) {
            listener.onFailure(readerError);
        }
    }
}
