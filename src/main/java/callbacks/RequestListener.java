package callbacks;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

import java.util.concurrent.ConcurrentHashMap;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResult;
import config.ReaderConfig;
import errors.FatalErrors;
import net.Response;
import app.pdf.CachedPdfModel;
import app.reader4.ReaderEvent;
import app.reader4.ReaderViewModel;

/**
 * Serves several roles: what callback and request hold depends on the constructor used, and each
 * method casts them to the types it expects.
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

  /**
   * Exceptions thrown by onError are printed, not propagated; FatalErrors gets the chance to
   * rethrow them first.
   */
  public final void notifyFailure(Throwable error) {
    try {
      ((ApiCallback) callback).onError((ApiCall) request, error);
    } catch (Throwable callbackError) {
      FatalErrors.rethrowIfFatal(callbackError);
      callbackError.printStackTrace();
    }
  }

  /**
   * A parse failure goes to onError and returns early, so onResult never runs. An exception from
   * onResult is printed, not sent to onError.
   */
  public final void onResponse(Response response) {
    ApiResult result;
    Object call = this.request;
    try {
      result = ((ApiCall) call).parse(response);
    } catch (Throwable error) {
      FatalErrors.rethrowIfFatal(error);
      notifyFailure(error);
      return;
    }
    try {
      ((ApiCallback) this.callback).onResult((ApiCall) call, result);
    } catch (Throwable callbackError) {
      FatalErrors.rethrowIfFatal(callbackError);
      callbackError.printStackTrace();
    }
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
    readerViewModel.pdfModel = result;
    // Emit right away unless the config asks to wait for the pending item.
    if (!((ReaderConfig) request).waitForPending || readerViewModel.pendingItem != null) {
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

  public RequestListener(ApiCall call, ApiCallback apiCallback) {
    this.request = call;
    this.callback = apiCallback;
  }
}
