/*
 * Two-argument action that hands a ReaderError to each queued listener's onErrorListener, removing
 * each listener right after its call. MapPageLoader passes the shared INSTANCE when serving a
 * page's error queue.
 */
package reader.loader;

import com.evdarix.onereader.data.error.ReaderError;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.function.BinaryAction;
import app.pdf.ListenerBlock;
import kh.k_2;
import app.mlkit.logging.l8_2;
import yg.n_2;

public final class ErrorHandlersNotifier extends k_2 implements BinaryAction {
    public static final ErrorHandlersNotifier INSTANCE = new ErrorHandlersNotifier();

    public ErrorHandlersNotifier() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ConcurrentLinkedQueue<ListenerBlock> concurrentLinkedQueue = (ConcurrentLinkedQueue) obj;
        ReaderError readerError = (ReaderError) obj2;
        l8_2.k(concurrentLinkedQueue, "listenerBlockQueue");
        l8_2.k(readerError, "readerError");
        Iterator<ListenerBlock> iterator = concurrentLinkedQueue.iterator();
        l8_2.j(iterator, "listenerBlockQueue.iterator()");
        while (iterator.hasNext()) {
            iterator.next().onErrorListener.invoke(readerError);
            // Removal follows the call, so a listener that throws stays queued; the queue's
            // iterator is weakly consistent, so listeners added during the loop may or may not be
            // reached.
            iterator.remove();
        }
        return n_2.a;
    }
}
