/*
 * Walks the keys of an Android SparseArray by position, starting at index 0.
 */
package pool;

import android.util.SparseArray;

import iteration.IntIteratorBase;

public final class SparseArrayKeyIterator extends IntIteratorBase {
    public int index;
    public final SparseArray array;

    public SparseArrayKeyIterator(SparseArray sparseArray) {
        this.array = sparseArray;
    }

    @Override
    public final int nextKey() {
        int i = this.index;
        this.index = i + 1;
        return this.array.keyAt(i);
    }

    @Override
    public final boolean hasNext() {
        // The size is read on every call, so entries added or removed during iteration move the
        // end.
        return this.index < this.array.size();
    }
}
