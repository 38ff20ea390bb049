package crash;

import java.util.concurrent.CompletableFuture;

/** Stands in for Crashlytics' data collection arbiter: completes once collection is granted. */
public final class DataCollectionHelper {
    public final CompletableFuture<Void> dataCollectionTask = new CompletableFuture<>();
}
