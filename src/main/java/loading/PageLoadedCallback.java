package loading;

import android.util.Log;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

import app.pdf.CachedPdfModel;
import app.reader4.ReaderViewModel;
import runtime.BooleanRef;
import viewmodel.ReadyState;

/**
 * The current page's PDF is in the cache: the view model keeps it, and the reader is ready once
 * the following page is in too, when it was asked for (loadedNext).
 */
public final class PageLoadedCallback implements BaseListener {
    public final ReaderViewModel viewModel;
    public final BooleanRef loadedNext;

    public PageLoadedCallback(ReaderViewModel viewModel, BooleanRef loadedNext) {
        this.viewModel = viewModel;
        this.loadedNext = loadedNext;
    }

    @Override
    public void onSuccessListener(Object result) {
        viewModel.currentPagePdf = (CachedPdfModel) result;
        if (!loadedNext.s || viewModel.nextPagePdf != null) {
            viewModel.stateLiveData.i(ReadyState.INSTANCE);
        }
    }

    @Override
    public void onFailure(ReaderError readerError) {
        Log.e(ReaderViewModel.class.getName(), "Page PDF could not be loaded", readerError);
    }
}
