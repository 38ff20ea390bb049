package g;

import java.io.File;

import app.assets.ReaderResourceLoader;
import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

/**
 * Result of writing a page PDF into the disk cache: the page becomes ready with the written file,
 * or failed, and its queued listeners are told.
 */
public final class i_2 implements BaseListener {
    public final ReaderResourceLoader loader;
    public final int pageNumber;

    public i_2(ReaderResourceLoader loader, int pageNumber) {
        this.loader = loader;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onSuccessListener(Object file) {
        synchronized (loader.pageLoader) {
            loader.pageLoader.markReady(pageNumber, ((File) file).getAbsolutePath());
            loader.pageLoader.notifyLoaded(pageNumber);
        }
    }

    @Override
    public void onFailure(ReaderError readerError) {
        synchronized (loader.pageLoader) {
            loader.pageLoader.markError(pageNumber, readerError);
            loader.pageLoader.notifyError(pageNumber);
        }
    }
}
