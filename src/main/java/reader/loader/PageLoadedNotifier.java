/*
 * Two-argument action that calls each queued listener's onSuccessListener with the filename and
 * index - 1, removing each listener right after its call. Example: when built with index 5,
 * listeners receive 4. StatefulPageLoader.notifyLoaded creates a new one for each call.
 */
package reader.loader;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.function.BinaryAction;
import app.pdf.ListenerBlock;
import kh.k_2;
import app.mlkit.logging.l8_2;
import yg.n_2;

public final class PageLoadedNotifier extends k_2 implements BinaryAction {
    public final int index;

    public PageLoadedNotifier(int index) {
        super(2);
        this.index = index;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ConcurrentLinkedQueue<ListenerBlock> concurrentLinkedQueue = (ConcurrentLinkedQueue) obj;
        String str = (String) obj2;
        l8_2.k(concurrentLinkedQueue, "listenerBlockQueue");
        l8_2.k(str, "filename");
        Iterator<ListenerBlock> iterator = concurrentLinkedQueue.iterator();
        l8_2.j(iterator, "listenerBlockQueue.iterator()");
        while (iterator.hasNext()) {
            iterator.next().onSuccessListener.invoke(str, Integer.valueOf(this.index - 1));
            // A listener whose call throws stays in the queue, because removal comes after the
            // call.
            iterator.remove();
        }
        return n_2.a;
    }
}
