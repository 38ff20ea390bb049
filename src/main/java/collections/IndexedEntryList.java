/*
 * Mirrors each node in a HashMap keyed by entry key, so find is a hash lookup instead of a scan;
 * put and remove keep the map and the linked list in step.
 */
package collections;

import java.util.HashMap;

/** Entry list that keeps a hash index from key to node for fast lookup. */
public final class IndexedEntryList extends EntryList {
    public final HashMap index = new HashMap();

    @Override
    public final Node find(Object key) {
        return (Node) this.index.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        Node existing = find(key);
        if (existing != null) {
            return existing.value;
        }
        HashMap map = this.index;
        Node node = new Node(key, value);
        this.size++;
        Node last = this.tail;
        if (last == null) {
            this.head = node;
        } else {
            last.next = node;
            node.prev = last;
        }
        this.tail = node;
        map.put(key, node);
        return null;
    }

    @Override
    public final Object remove(Object key) {
        // super.remove locates the node through this class's find, so the index entry must survive
        // until it returns; removing it first would make super.remove find nothing.
        Object removed = super.remove(key);
        this.index.remove(key);
        return removed;
    }
}
