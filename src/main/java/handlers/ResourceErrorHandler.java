package handlers;

import app.assets.ReaderResourceLoader;
import com.evdarix.onereader.data.error.ReaderError;

/**
 * Error callback of a page PDF request, by kind: 1 marks the page failed in the loader's page
 * states and tells the page's queued listeners.
 */
public final class ResourceErrorHandler extends kh.k_2 implements jh.b_2 {
    public final int pageNumber;
    public final int kind;
    public final ReaderResourceLoader loader;

    public ResourceErrorHandler(int pageNumber, int kind, ReaderResourceLoader loader) {
        super(1);
        this.pageNumber = pageNumber;
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public Object invoke(Object error) {
        synchronized (loader.pageLoader) {
            loader.pageLoader.markError(pageNumber, (ReaderError) error);
            loader.pageLoader.notifyError(pageNumber);
        }
        return kotlin.Unit.INSTANCE;
    }
}
