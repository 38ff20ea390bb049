package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's {@code EmptyList} (emptyList()) under the name its callers use. */
public final class CollectionsUtil extends AbstractList implements RandomAccess, Serializable {
    public static final CollectionsUtil EMPTY_LIST = new CollectionsUtil();
    public static final CollectionsUtil INSTANCE = EMPTY_LIST;
    public static final CollectionsUtil EMPTY = EMPTY_LIST;
    public static final CollectionsUtil empty = EMPTY_LIST;

    private CollectionsUtil() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
