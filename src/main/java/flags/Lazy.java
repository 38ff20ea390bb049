package flags;

import java.util.Collections;
import java.util.List;

/** Stands in for the measurement SDK's flag list; no flag is registered here. */
public final class Lazy {
    public static final List entries = Collections.emptyList();
}
