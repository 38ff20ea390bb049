package callbacks;

import android.util.Log;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

import app.pdf.CachedPdfModel;
import app.reader4.ReaderViewModel;
import viewmodel.ReadyState;

/**
 * A page load for the view model, by kind: 13 is the page after the current one on a spread; the
 * reader is ready once the current page is in too.
 */
public final class RequestCallback implements BaseListener {
    public final ReaderViewModel viewModel;
    public final int kind;

    public RequestCallback(ReaderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccessListener(Object result) {
        viewModel.nextPagePdf = (CachedPdfModel) result;
        if (viewModel.currentPagePdf != null) {
            viewModel.stateLiveData.i(ReadyState.INSTANCE);
        }
    }

    @Override
    public void onFailure(ReaderError readerError) {
        Log.e(ReaderViewModel.class.getName(), "Next page PDF could not be loaded", readerError);
    }
}
