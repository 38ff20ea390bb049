package tracking;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Tag Manager's loaded container runtimes by id. */
public final class ContainerRegistry {
    public final Map runtimes = new HashMap();
}
