/*
 * Tracks the load state, file name and error for one PDF page, along with the listener blocks
 * waiting on that page. Each of the three values sits in its own SynchronizedProperty and is read
 * by passing this loader and the matching entry of delegatedProperties. When an error is recorded,
 * notifyError drains the queue by handing that error to every block's error listener.
 */
package app.pdf;

import com.evdarix.onereader.data.error.ReaderError;

import app.ui.SynchronizedProperty;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import kh.m_2;
import kh.w_2;

import ph.n_2;

public final class PdfSinglePageLoader {
    // Property references handed to the delegates' getters
    public static final n_2[] delegatedProperties = {w_2.b(new m_2(PdfSinglePageLoader.class, "status",
            "getStatus()Lcom/evdarix/onereader/feature/reader/model/PDFPageLoaderState;")),
            w_2.b(new m_2(PdfSinglePageLoader.class, "filename", "getFilename()Ljava/lang/String;")),
            w_2.b(new m_2(PdfSinglePageLoader.class, "readerError", "getReaderError()Lcom/evdarix/onereader/data/error/ReaderError;"))};
    /**
     * The page number is the loader's identity: equals, hashCode and toString use nothing else.
     */
    public final int page;
    public final SynchronizedProperty status;
    public final SynchronizedProperty filename;
    public final SynchronizedProperty readerError;
    /**
     * A concurrent queue allows blocks to be added from other threads while notifyError is
     * iterating over it.
     */
    public final ConcurrentLinkedQueue<ListenerBlock> listenerBlocks;

    public PdfSinglePageLoader(int page) {
        this.page = page;
        status = new SynchronizedProperty(PageLoaderState.IDLE);
        filename = new SynchronizedProperty(null);
        readerError = new SynchronizedProperty(null);
        listenerBlocks = new ConcurrentLinkedQueue<>();
    }

    /**
     * Passes the recorded error, if any, to every queued listener block and removes each one afterwards.
     */
    public final void notifyError() {
        // Index 2 refers to the readerError entry because of the array's order, so reordering
        // delegatedProperties would change which property is read here.
        ReaderError error = (ReaderError) readerError.getValue(this, delegatedProperties[2]);
        // With no error recorded, the queue is left untouched so waiting blocks stay queued.
        if (error == null) {
            return;
        }
        Iterator<ListenerBlock> iterator = listenerBlocks.iterator();
        while (iterator.hasNext()) {
            iterator.next().onErrorListener.invoke(error);
            // Each block is removed only after its listener returns; if invoke throws, that block
            // and the later ones stay queued.
            iterator.remove();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdfSinglePageLoader)) {
            return false;
        }
        PdfSinglePageLoader other = (PdfSinglePageLoader) o;
        // Two loaders for the same page are equal even when their status, file name or error
        // differ.
        return page == other.page;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(page);
    }

    @Override
    public final String toString() {
        return "PDFSinglePageLoader(page=" + page + ")";
    }
}
