/*
 * Tracks a single load for all pages: one status, one error and one filename, each held in a
 * SynchronizedProperty, while only the listener queues are kept per index. The index argument is
 * ignored everywhere except addListener, notifyLoaded and notifyError, so marking any page ready
 * makes every page report ready. State changes run under the instance lock, while the status
 * queries read the property without it.
 */
package reader.loader;

import com.evdarix.onereader.data.error.ReaderError;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kh.m_2;
import kh.w_2;

import ph.n_2;

import app.pdf.ListenerBlock;
import app.pdf.PageLoaderState;
import app.ui.SynchronizedProperty;
import app.util.QueueUtils;

import app.mlkit.logging.l8_2;

/**
 * Page loader that keeps one state, one error and one filename for all pages;
 * listeners are queued per page index.
 */
public final class StatefulPageLoader implements PageLoader {
    /**
     * Property handles passed with every get and set: index 0 for status, 1 for readerError and 2
     * for filename.
     */
    public static final n_2[] properties;

    static {
        n_2[] kPropertyArr = new n_2[3];
        m_2 statusReference = new m_2(StatefulPageLoader.class, "status", "getStatus()Lcom/evdarix/onereader/feature/reader/model/PDFPageLoaderState;");
        kPropertyArr[0] = w_2.b(statusReference);
        m_2 readerErrorReference = new m_2(StatefulPageLoader.class, "readerError", "getReaderError()Lcom/evdarix/onereader/data/error/ReaderError;");
        kPropertyArr[1] = w_2.b(readerErrorReference);
        m_2 filenameReference = new m_2(StatefulPageLoader.class, "filename", "getFilename()Ljava/lang/String;");
        kPropertyArr[2] = w_2.b(filenameReference);
        properties = kPropertyArr;
    }

    /**
     * Starts as IDLE and returns to IDLE on clear().
     */
    public final SynchronizedProperty status = new SynchronizedProperty(PageLoaderState.IDLE);
    public final SynchronizedProperty readerError = new SynchronizedProperty(null);
    public final SynchronizedProperty filename = new SynchronizedProperty(null);
    public final ConcurrentHashMap<Integer, ConcurrentLinkedQueue<ListenerBlock>> queues = new ConcurrentHashMap();

    public final PageLoaderState getStatus() {
        return (PageLoaderState) this.status.getValue(this, properties[0]);
    }

    public final void setStatus(PageLoaderState state) {
        this.status.setValue(this, state, properties[0]);
    }

    @Override
    public boolean isReady(int index) {
        return getStatus() == PageLoaderState.READY;
    }

    @Override
    public boolean isIdle(int index) {
        return getStatus() == PageLoaderState.IDLE;
    }

    @Override
    public boolean isError(int index) {
        return getStatus() == PageLoaderState.ERROR;
    }

    @Override
    public void addListener(int index, ListenerBlock listenerBlock) {
        synchronized (this) {
            // Queues are created lazily under the instance lock, one per page index, so listeners
            // for different pages are served separately even though the state is shared.
            if (!queues.containsKey(Integer.valueOf(index))) {
                queues.put(Integer.valueOf(index), new ConcurrentLinkedQueue());
            }

            ConcurrentLinkedQueue<ListenerBlock> qc = (ConcurrentLinkedQueue) queues.get(Integer.valueOf(index));
            if (qc != null) {
                qc.add(listenerBlock);

            }

        }
    }

    @Override
    public void notifyLoaded(int index) {
        synchronized (this) {
            if (queues.containsKey(Integer.valueOf(index))) {
                // Hands this index's queue, the shared filename and a PageLoadedNotifier for this
                // index to QueueUtils.drain; an index with no queue is skipped.
                QueueUtils.drain(queues.get(Integer.valueOf(index)), (String) filename.getValue(StatefulPageLoader.this, properties[2]), new PageLoadedNotifier(index));
            }

        }
    }

    @Override
    public void notifyError(int index) {
        synchronized (this) {
            if (queues.containsKey(Integer.valueOf(index))) {
                // Same path as notifyLoaded, but with the shared error and
                // ErrorListenersNotifier.INSTANCE.
                QueueUtils.drain(queues.get(Integer.valueOf(index)), (ReaderError) readerError.getValue(StatefulPageLoader.this, properties[1]), ErrorListenersNotifier.INSTANCE);
            }

        }
    }

    @Override
    public void clear() {
        synchronized (this) {
            // Drops every queued listener without notifying it, then resets the filename, the
            // error and the status.
            queues.clear();
            filename.setValue(StatefulPageLoader.this, null, properties[2]);

            readerError.setValue(StatefulPageLoader.this, null, properties[1]);

            setStatus(PageLoaderState.IDLE);

        }
    }

    @Override
    public boolean hasFile(String filename) {
        // The argument is not compared: any filename gives true while the loader is READY and
        // false otherwise.
        return getStatus() == PageLoaderState.READY;
    }

    @Override
    public void markReady(int index, String filename) {
        synchronized (this) {
            // The filename is stored before the status turns READY, both inside the lock, so
            // notifyLoaded, which takes the same lock, sees both together.
            this.filename.setValue(StatefulPageLoader.this, filename, properties[2]);
            setStatus(PageLoaderState.READY);
        }
    }

    @Override
    public void markStarted(int index) {
        synchronized (this) {
            setStatus(PageLoaderState.STARTED);
        }
    }

    @Override
    public void markError(int index, ReaderError error) {
        l8_2.k(error, "readerError");
        synchronized (this) {
            // A later markError replaces the stored error, and the status becomes ERROR for every
            // index.
            this.readerError.setValue(StatefulPageLoader.this, error, properties[1]);

            setStatus(PageLoaderState.ERROR);
        }
    }
}
