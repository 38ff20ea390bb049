package app.messaging;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;
import com.evdarix.onereader.utils.ThreadExtKt;

import app.reader.page.PdfPageViewHolder;
import app.ui.UiAction;

/**
 * The load listener of a page view: its progress bar hides once the page is shown; an error goes to
 * the holder's onFailure, on the UI thread.
 */
public final class ViewState implements BaseListener {
    public final PdfPageViewHolder holder;

    public ViewState(PdfPageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccessListener(Object result) {
        ThreadExtKt.runOnUiThread(new UiAction(holder, false));
    }

    @Override
    public void onFailure(ReaderError readerError) {
        ThreadExtKt.runOnUiThread(new UiAction(holder, false));
        // Tile renders fail on their worker thread; the holder hears of it on the UI thread.
        ThreadExtKt.runOnUiThread((app.function.NoArgAction) () -> holder.onFailure.invoke(readerError));
    }
}
