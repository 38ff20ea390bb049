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

    /** The articles toolbar shows the header, coloured for the display mode. */
    public static void apply(app.summary.SummaryToolbarBinding toolbar, app.articlecontent.ArticleHeader header,
            com.evdarix.onereader.data.DisplayMode displayMode) {
        app.summary.SummaryToolbarStyle.applyHeader(toolbar, header, displayMode);
    }

    /** apply, under the name UiObserver calls. */
    public static void applyDisplayMode(app.summary.SummaryToolbarBinding toolbar, app.articlecontent.ArticleHeader header,
            com.evdarix.onereader.data.DisplayMode displayMode) {
        apply(toolbar, header, displayMode);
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
