package pending;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play Core's list of pending task listeners (Play Core is not served here): the
 * listeners and the lock they are changed under.
 */
public final class PendingTasks {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
}
