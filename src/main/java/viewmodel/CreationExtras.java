package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extra values a view-model factory gets when it creates a view model (AndroidX's
 * CreationExtras, which the lifecycle release in the build predates). The lifecycle release the
 * build uses hands owners no default extras, so {@link #defaultsOf} gives the empty set.
 */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    /** The value stored under key, or null. */
    public Object get(Object key) {
        return map.get(key);
    }

    /** The default extras of a view-model store owner (an activity, a fragment or a factory owner). */
    public static CreationExtras defaultsOf(Object owner) {
        return EmptyCreationExtras.INSTANCE;
    }
}
