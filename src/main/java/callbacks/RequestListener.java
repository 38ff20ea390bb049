package callbacks;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

import java.util.concurrent.ConcurrentHashMap;

import config.ReaderConfig;
import app.pdf.CachedPdfModel;
import app.reader4.ReaderEvent;
import app.reader4.ReaderViewModel;

/**
 * Serves several roles: what callback and request hold depends on the constructor used, and each
 * method casts them to the types it expects. (Retrofit's call callback, the role of an ApiCall and
 * its callback, is left out: the build uses Retrofit's own.)
 */
public final class RequestListener implements BaseListener {

  public final Object callback;
  public final Object request;

  /**
   * Both fields start as empty maps, so the cast-based methods below cannot be used on an instance
   * built this way.
   */
  public RequestListener() {
    callback = new ConcurrentHashMap();
    request = new ConcurrentHashMap();
  }

  @Override
  public final void onFailure(ReaderError readerError) {
    // Failures are not handled here.
  }

  /**
   * Expects the (ReaderViewModel, ReaderConfig) constructor. The model is stored before any event
   * is emitted.
   */
  @Override
  public final void onSuccessListener(Object obj) {
    CachedPdfModel result = (CachedPdfModel) obj;
    ReaderViewModel readerViewModel = (ReaderViewModel) callback;
    readerViewModel.currentPagePdf = result;
    // Emit right away unless the config asks to wait for the pending item.
    if (!((ReaderConfig) request).waitForPending || readerViewModel.nextPagePdf != null) {
      readerViewModel.stateLiveData.i(ReaderEvent.readTimerFired);
    }
  }

  public RequestListener(ReaderViewModel readerViewModel, ReaderConfig readerConfig) {
    this.callback = readerViewModel;
    this.request = readerConfig;
  }

  /**
   * request keeps the thread that built this listener.
   */
  public RequestListener(Object callback) {
    this.callback = callback;
    this.request = Thread.currentThread();
  }
}
