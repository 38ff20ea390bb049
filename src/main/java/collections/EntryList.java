/*
 * Keeps key-value entries in a doubly linked list in insertion order, with head and tail ends and
 * a size count. Lookups scan from head comparing keys with equals, put appends only keys not yet
 * present, and remove unlinks a node after notifying every registered iterator. Every call to
 * iterator() registers the new iterator in a weak map, including the calls made by equals,
 * hashCode and toString. Removals can therefore reach iterators still in use, while iterators
 * callers no longer reference drop out of the map after garbage collection.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EntryList implements Iterable {
    public Node head;
    /**
     * Weak keys let a registered iterator be collected once nothing else references it.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public Node tail;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntryList)) {
            return false;
        }
        EntryList other = (EntryList) obj;
        // Lists of different sizes cannot be equal, so the entry walk is skipped.
        if (size != other.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = other.iterator();
        while (true) {
            EntryCursor cursor = (EntryCursor) iterator;
            if (cursor.hasNext()) {
                EntryCursor otherCursor = (EntryCursor) otherIterator;
                if (otherCursor.hasNext()) {
                    Map.Entry entry = (Map.Entry) cursor.next();
                    Object otherEntry = otherCursor.next();
                    // A null entry matches only a null entry; otherwise Map.Entry equals decides,
                    // position by position, so the same entries in a different order are not
                    // equal.
                    if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                        return false;
                    }
                    continue;
                }
            }
            // Reached once either side runs out; true only when both ran out together.
            return !cursor.hasNext() && !((EntryCursor) otherIterator).hasNext();
        }
    }

    /**
     * Linear scan from head; returns null when no node's key equals the argument.
     */
    public Node find(Object key) {
        for (Node node = this.head; node != null; node = node.next) {
            if (node.key.equals(key)) {
                return node;
            }
        }
        return null;
    }

    /** Appends a new entry unless the key is present; returns the existing value or null. */
    public Object put(Object key, Object value) {
        // An existing value is never replaced: with key k holding 1, put(k, 2) returns 1 and k
        // still maps to 1.
        Node existing = find(key);
        if (existing != null) {
            return existing.value;
        }
        Node node = new Node(key, value);
        this.size++;
        Node last = this.tail;
        // An empty list has no tail, so the new node also becomes the head.
        if (last == null) {
            this.head = node;
        } else {
            last.next = node;
            node.prev = last;
        }
        this.tail = node;
        return null;
    }

    public final int hashCode() {
        int i = 0;
        EntryCursor entryCursor = (EntryCursor) iterator();
        while (entryCursor.hasNext()) {
            // Summing makes the result independent of entry order, and lists that are equal entry
            // by entry get the same sum.
            i += ((Map.Entry) entryCursor.next()).hashCode();
        }
        return i;
    }

    public Object remove(Object key) {
        Node node = find(key);
        // A missing key changes nothing and returns null, the same result as removing a stored
        // null value.
        if (node == null) {
            return null;
        }
        this.size--;
        WeakHashMap listeners = this.iterators;
        // Iterators are notified before unlinking, while the node still has its prev and next
        // links.
        if (!listeners.isEmpty()) {
            for (IteratorListener listener : (Set<IteratorListener>) listeners.keySet()) {
                listener.onRemoved(node);
            }
        }
        Node prev = node.prev;
        Node next = node.next;
        // No predecessor means the node was the head, so head moves to its successor.
        if (prev != null) {
            prev.next = next;
        } else {
            this.head = next;
        }
        Node following = node.next;
        // No successor means the node was the tail, so tail moves back to its predecessor.
        if (following != null) {
            following.prev = prev;
        } else {
            this.tail = prev;
        }
        // Clearing both links detaches the removed node from the list.
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final Iterator iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail, 0);
        // Track live iterators so removals can be reported to them.
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public final String toString() {
        // Entries are joined by ", " inside brackets; two entries give [x, y], with each part
        // being that entry's toString, and an empty list gives [].
        StringBuilder sb = new StringBuilder("[");
        EntryCursor entryCursor = (EntryCursor) iterator();
        while (entryCursor.hasNext()) {
            sb.append(((Map.Entry) entryCursor.next()).toString());
            if (entryCursor.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
