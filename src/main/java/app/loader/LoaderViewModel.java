/*
 * View model holding loaders in an IntSparseArray keyed by int and made through FACTORY; c()
 * empties that array.
 */
package app.loader;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.p1_2;

import app.lazy.Assertions;
import sparse.IntSparseArray;

public final class LoaderViewModel extends p1_2 {

    public static final v0_2 FACTORY = new v0_2(1);

    @Override
    public final void c() {
        IntSparseArray intSparseArray = this.loaders;
        if (intSparseArray.size() > 0) {
            // A registered loader is not expected here
            Assertions.assertNoLoader(intSparseArray.valueAt(0));
            throw null;
        }
        // Nulling the first count value slots drops their references for collection, and resetting
        // count and the garbage flag leaves the array as freshly built.
        int n = intSparseArray.count;
        Object[] arrobject = intSparseArray.values;
        for (int i = 0; i < n; ++i) {
            arrobject[i] = null;
        }
        intSparseArray.count = 0;
        intSparseArray.garbage = false;
    }

    public final IntSparseArray loaders = new IntSparseArray();
}
