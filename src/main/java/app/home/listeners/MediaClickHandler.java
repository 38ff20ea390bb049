package app.home.listeners;

import app.pdf.CachedPdfModel;
import com.evdarix.onereader.repository.BaseListener;

/**
 * Success callback of a queued page load, by kind: 6 hands the listener the loaded PDF file and
 * the page's index inside it as a CachedPdfModel.
 */
public final class MediaClickHandler extends kh.k_2 implements jh.c_2 {
    public final BaseListener listener;
    public final int kind;

    public MediaClickHandler(BaseListener listener, int kind) {
        super(2);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object filename, Object pageIndex) {
        listener.onSuccessListener(new CachedPdfModel((String) filename, ((Number) pageIndex).intValue()));
        return kotlin.Unit.INSTANCE;
    }
}
