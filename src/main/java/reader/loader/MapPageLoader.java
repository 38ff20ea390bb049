/*
 * Tracks page loading per page index. statusMap holds each page's state, filenameMap its filename,
 * pagesMap the page number parsed from that filename, and queueMap the listeners waiting on it,
 * while one readerError is shared by all pages. Callers mark a page started, ready or failed, then
 * call notifyLoaded or notifyError to serve its queue. Every method that changes these maps holds
 * the instance lock, while the status queries and hasFile read the concurrent maps without it.
 */
package reader.loader;

import android.util.Log;

import com.evdarix.onereader.data.error.ReaderError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kh.m_2;
import kh.w_2;

import ph.n_2;

import app.pdf.ListenerBlock;
import app.pdf.PageLoaderState;
import app.ui.SynchronizedProperty;
import app.ui2.MediaClickHandler;
import app.util.QueueUtils;

import app.mlkit.logging.l8_2;

import zg.p_2;
import zg.y_2;

/**
 * Page loader that keeps state, filename and page number per page index.
 */
public final class MapPageLoader implements PageLoader {
    /**
     * Property handle for readerError; every get and set of that SynchronizedProperty passes
     * properties[0].
     */
    public static final n_2[] properties;

    static {
        m_2 readerErrorReference = new m_2(MapPageLoader.class, "readerError", "getReaderError()Lcom/evdarix/onereader/data/error/ReaderError;");
        n_2[] kPropertyArr = new n_2[1];
        kPropertyArr[0] = w_2.b(readerErrorReference);
        properties = kPropertyArr;
    }

    /**
     * Log tag for the per-file index listing written by notifyLoaded.
     */
    public static final String TAG = w_2.a(MapPageLoader.class).getSimpleName();
    public final ConcurrentHashMap<Integer, PageLoaderState> statusMap = new ConcurrentHashMap();
    /**
     * Last error stored by markError for any index; notifyError hands it to the listeners of
     * whichever index it is asked about.
     */
    public final SynchronizedProperty readerError = new SynchronizedProperty(null);
    public final ConcurrentHashMap<Integer, String> filenameMap = new ConcurrentHashMap();
    public final ConcurrentHashMap<Integer, ConcurrentLinkedQueue<ListenerBlock>> queueMap = new ConcurrentHashMap();
    public final ConcurrentHashMap<Integer, Integer> pagesMap = new ConcurrentHashMap();

    // The part of a filename before the first '#'.
    public static String baseName(String origin) {
        // hasFile compares filenames by this value, and notifyLoaded groups its log lines by it.
        return (String) p_2.c0(xj.n_2.I(origin, new String[]{"#"}));
    }

    @Override
    public boolean isReady(int index) {
        ConcurrentHashMap<Integer, PageLoaderState> statusMap = this.statusMap;
        return statusMap.containsKey(index) && statusMap.get(index) == PageLoaderState.READY;
    }

    @Override
    public boolean isIdle(int index) {
        ConcurrentHashMap<Integer, PageLoaderState> map = statusMap;
        // An index with no entry counts as idle, so after clear() every page reads as idle again.
        return !map.containsKey(index) || map.get(index) == PageLoaderState.IDLE;
    }

    @Override
    public boolean isError(int index) {
        ConcurrentHashMap<Integer, PageLoaderState> map = statusMap;
        return map.containsKey(index) && map.get(index) == PageLoaderState.ERROR;
    }

    @Override
    public void addListener(int index, ListenerBlock listener) {
        synchronized (this) {
            // The queue is created on first use under the instance lock, so two callers cannot
            // each install a queue for the same index.
            if (!queueMap.containsKey(index)) {
                queueMap.put(index, new ConcurrentLinkedQueue());
            }

            ConcurrentLinkedQueue<ListenerBlock> qc = (ConcurrentLinkedQueue) queueMap.get(index);
            if (qc != null) {
                qc.add(listener);
            }

        }
    }

    @Override
    public void notifyLoaded(int index) {
        synchronized (this) {
            if (queueMap.containsKey(index)) {
                MediaClickHandler ui2 = new MediaClickHandler(this, 2);
                ConcurrentLinkedQueue<ListenerBlock> queue = queueMap.get(index);
                String filename = filenameMap.get(index);
                Integer page = pagesMap.get(index);

                // The queue, filename and page are handed on only when all three exist for the
                // index; otherwise the queue is left untouched.
                if (queue != null && (filename != null && page != null)) {
                    ui2.invoke(queue, filename, page);
                }

                // Log the page indexes loaded for each base filename.
                Iterable entries = y_2.M(filenameMap);
                // Groups the entries by base name in the order the map iterates them. Example:
                // filenameMap {1: "a#1", 2: "a#2", 3: "b#1"} gives groups a and b, logged as "a:
                // [1, 2]" and "b: [3]".
                LinkedHashMap destination = new LinkedHashMap();

                for (Object element : entries) {
                    String key = baseName((String) ((yg.g_2) element).t);
                    Object value = destination.get(key);
                    if (value == null) {
                        value = new ArrayList();
                        destination.put(key, value);
                    }

                    ((List) value).add(element);
                }

                // This second pass keeps only the index of each (index, filename) pair, so each
                // group becomes a list of integers.
                Map result = new LinkedHashMap(p9.a_2.u(destination.size()));

                for (Object item : destination.entrySet()) {
                    Map.Entry it = (Map.Entry) item;

                    Object key = it.getKey();
                    Iterable value = (Iterable) it.getValue();
                    Collection dest = new ArrayList(zg.m_2.O(value, 10));

                    for (Object element : value) {
                        yg.g_2 pair = (yg.g_2) element;
                        dest.add(Integer.valueOf(((Number) pair.s).intValue()));
                    }

                    result.put(key, dest);
                }


                for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    Log.d(TAG, key + ": [" + p_2.i0(value, ", ", null, null, null, 62) + "]");
                }

            }
        }
    }

    @Override
    public void clear() {
        synchronized (this) {
            queueMap.clear();
            filenameMap.clear();
            // After this, every index reads as idle, with no filename and no listeners, and the
            // shared error is null.
            statusMap.clear();

            readerError.setValue(MapPageLoader.this, null, properties[0]);

        }
    }

    @Override
    public boolean hasFile(String filename) {
        {
            ConcurrentHashMap<Integer, String> map = this.filenameMap;
            // An empty map gives false at once; otherwise the first stored filename whose base
            // name equals the argument's base name gives true.
            if (!map.isEmpty()) {
                Collection<String> values = map.values();
                l8_2.j(values, "this.filename.values");
                if (values.isEmpty()) {
                    return false;
                } else {
                    for (String value : values) {
                        l8_2.j(value, "it");
                        if (l8_2.d(baseName(value), baseName(filename))) {
                            return true;
                        }
                    }

                    return false;
                }

            }
        }
        return false;
    }

    @Override
    public void markReady(int index, String filename) {
        synchronized (this) {
            // The page number is parsed before any map is written. A filename whose selected '#'
            // part is not an integer throws NumberFormatException and leaves all three maps
            // unchanged.
            pagesMap.put(index, Integer.parseInt((String) p_2.k0(xj.n_2.I(filename, new String[]{"#"}))));
            filenameMap.put(index, filename);
            statusMap.put(index, PageLoaderState.READY);
        }
    }

    @Override
    public void markStarted(int index) {
        synchronized (this) {
            statusMap.put(index, PageLoaderState.STARTED);
        }
    }

    @Override
    public void markError(int index, ReaderError error) {
        l8_2.k(error, "readerError");
        synchronized (this) {
            // The error is stored once for the whole loader, so a later markError on another index
            // replaces it for every pending notifyError.
            this.readerError.setValue(MapPageLoader.this, error, properties[0]);

            statusMap.put(index, PageLoaderState.ERROR);
        }
    }

    @Override
    public void notifyError(int index) {
        synchronized (this) {
            if (queueMap.containsKey(index)) {
                // Passes this index's queue, the current shared error and
                // ErrorHandlersNotifier.INSTANCE to QueueUtils.drain; an index without a queue is
                // skipped.
                QueueUtils.drain(queueMap.get(index), (ReaderError) readerError.getValue(MapPageLoader.this, properties[0]), ErrorHandlersNotifier.INSTANCE);
            }

        }
    }
}
