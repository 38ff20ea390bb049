package app.mlkit.logging;

import java.io.Closeable;
import java.util.Comparator;

import app.function.UnaryAction;

import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;

/** Kotlin's comparison helpers and {@code closeFinally} under the name its callers use. */
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** compareBy(selectors): compares by each selector's value in turn. */
    public static Comparator comparingBy(UnaryAction... selectors) {
        return (first, second) -> {
            for (UnaryAction selector : selectors) {
                int result = ComparisonsKt.compareValues((Comparable) selector.invoke(first),
                        (Comparable) selector.invoke(second));
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        };
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
