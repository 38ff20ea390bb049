package sync;

import java.util.HashSet;
import java.util.Set;

import tasks.TaskSource;

/** Keeps the task sources still pending; a source is dropped when its task completes. */
public final class TaskTracker {
    public final Set<TaskSource> sources = new HashSet<>();
}
