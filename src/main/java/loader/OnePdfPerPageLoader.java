package loader;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.pdf.ListenerBlock;
import app.pdf.PageLoaderState;
import app.pdf.PdfSinglePageLoader;
import com.evdarix.onereader.data.error.ReaderError;
import reader.loader.PageLoader;

/**
 * Page loader for products that give every page its own PDF: each page keeps its own state, file
 * and error in a PdfSinglePageLoader. A loaded page is reported with its file and the page's index
 * inside it, taken from the "#n" ending of the file name (0 without one).
 */
public final class OnePdfPerPageLoader implements PageLoader {
    public final ConcurrentHashMap<Integer, PdfSinglePageLoader> pages = new ConcurrentHashMap<>();

    public final PdfSinglePageLoader page(int index) {
        PdfSinglePageLoader loader = pages.get(index);
        if (loader == null) {
            pages.putIfAbsent(index, new PdfSinglePageLoader(index));
            loader = pages.get(index);
        }
        return loader;
    }

    private PageLoaderState status(int index) {
        PdfSinglePageLoader loader = pages.get(index);
        return loader == null ? PageLoaderState.IDLE
                : (PageLoaderState) loader.status.getValue(loader, PdfSinglePageLoader.delegatedProperties[0]);
    }

    @Override
    public synchronized void addListener(int index, ListenerBlock listenerBlock) {
        page(index).listenerBlocks.add(listenerBlock);
    }

    @Override
    public synchronized void notifyLoaded(int index) {
        PdfSinglePageLoader loader = pages.get(index);
        String filename = loader == null ? null
                : (String) loader.filename.getValue(loader, PdfSinglePageLoader.delegatedProperties[1]);
        if (filename == null) {
            return;
        }
        int hash = filename.lastIndexOf('#');
        int pageIndex = hash < 0 ? 0 : Integer.parseInt(filename.substring(hash + 1)) - 1;
        Iterator<ListenerBlock> iterator = loader.listenerBlocks.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSuccessListener.invoke(filename, pageIndex);
            iterator.remove();
        }
    }

    @Override
    public boolean isReady(int index) {
        return status(index) == PageLoaderState.READY;
    }

    @Override
    public synchronized void markReady(int index, String filename) {
        PdfSinglePageLoader loader = page(index);
        loader.filename.setValue(loader, filename, PdfSinglePageLoader.delegatedProperties[1]);
        loader.status.setValue(loader, PageLoaderState.READY, PdfSinglePageLoader.delegatedProperties[0]);
    }

    @Override
    public synchronized void markStarted(int index) {
        PdfSinglePageLoader loader = page(index);
        loader.status.setValue(loader, PageLoaderState.STARTED, PdfSinglePageLoader.delegatedProperties[0]);
    }

    @Override
    public boolean isIdle(int index) {
        return status(index) == PageLoaderState.IDLE;
    }

    @Override
    public boolean isError(int index) {
        return status(index) == PageLoaderState.ERROR;
    }

    @Override
    public synchronized void markError(int index, ReaderError readerError) {
        PdfSinglePageLoader loader = page(index);
        loader.readerError.setValue(loader, readerError, PdfSinglePageLoader.delegatedProperties[2]);
        loader.status.setValue(loader, PageLoaderState.ERROR, PdfSinglePageLoader.delegatedProperties[0]);
    }

    @Override
    public synchronized void notifyError(int index) {
        PdfSinglePageLoader loader = pages.get(index);
        if (loader != null) {
            loader.notifyError();
        }
    }

    @Override
    public synchronized void clear() {
        pages.clear();
    }

    @Override
    public boolean hasFile(String filename) {
        for (PdfSinglePageLoader loader : pages.values()) {
            if (filename.equals(loader.filename.getValue(loader, PdfSinglePageLoader.delegatedProperties[1]))) {
                return true;
            }
        }
        return false;
    }
}
