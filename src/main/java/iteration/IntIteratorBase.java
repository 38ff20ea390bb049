package iteration;

import kotlin.collections.IntIterator;

/** Kotlin's {@code IntIterator}, whose subclasses name its next method {@code nextKey}. */
public abstract class IntIteratorBase extends IntIterator {
    public abstract int nextKey();

    @Override
    public final int nextInt() {
        return nextKey();
    }
}
