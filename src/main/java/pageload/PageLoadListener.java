package pageload;

import android.graphics.Bitmap;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.feature.zoom.RalvaVelView;
import com.evdarix.onereader.repository.BaseListener;

/**
 * The LD image of a RalvaVelView's first page, by kind: 3 shows it (alone, or beside the second
 * page's once both are in) and starts the page's renderers.
 */
public final class PageLoadListener implements BaseListener {
    public final RalvaVelView view;
    public final int kind;

    public PageLoadListener(RalvaVelView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onSuccessListener(Object bitmap) {
        view.setFirstLdBitmap((Bitmap) bitmap);
        if (view.getSecondPage() == null) {
            view.setImageBitmap((Bitmap) bitmap);
            RalvaVelView.onBitmapsLoaded(view);
        } else if (RalvaVelView.secondBitmapOf(view) != null) {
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
