package app.util;

import app.function.BinaryAction;

/** Kotlin's two-value {@code ?.let}: runs the action only when both values are there. */
public final class QueueUtils {
    private QueueUtils() {
    }

    public static Object drain(Object queue, Object value, BinaryAction action) {
        if (queue == null || value == null) {
            return null;
        }
        return action.invoke(queue, value);
    }
}
