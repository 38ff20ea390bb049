/*
 * Callable that records a fetched store entry in the pipeline's shared state and then dispatches a
 * Fetch action for it. It appends a timestamped PipelineEntry, applies the fetch to the state's
 * current value, and returns the dispatch result. The constructor fixes replaceExisting to false
 * and isFinal to true, so the store write is skipped and the fetch and dispatch steps run on each
 * call.
 */
package app.prefetch;

import java.util.Collections;
import java.util.concurrent.Callable;
import nodes.StoreEntry;
import operations.Action;
import operations.Fetch;

public final class SaveAndLoadTask implements Callable {
    public final DeleteMediaAction pipeline;
    public final boolean replaceExisting;
    public final Pipeline source;
    public final StoreEntry previous;
    public final long timestamp;
    public final StoreEntry fetched;
    public final boolean isFinal;

    public SaveAndLoadTask(DeleteMediaAction deleteMediaAction, Pipeline pipeline, StoreEntry storeEntry, long time, StoreEntry storeEntry2) {
        this.pipeline = deleteMediaAction;
        this.replaceExisting = false;
        this.source = pipeline;
        this.previous = storeEntry;
        this.timestamp = time;
        this.fetched = storeEntry2;
        this.isFinal = true;
    }

    @Override
    public final Object call() {
        Fetch fetchAction;
        StoreEntry storeEntry;
        // replaceExisting is false for every instance, so the store is not written here.
        if (this.replaceExisting) {
            this.pipeline.store.putEntry(this.source, this.previous, this.timestamp);
        }
        State state = this.pipeline.state;
        // The entry is logged before current is replaced, so the log records the fetch even if
        // applyFetch throws.
        state.entries.add(new PipelineEntry(Long.valueOf(this.timestamp).longValue(), this.source, this.fetched, this.isFinal));
        if (this.isFinal) {
            state.current = state.current.applyFetch(this.source, this.fetched);
        }
        // Non-final results would return an empty list and skip dispatch, but isFinal is always
        // true here.
        if (!this.isFinal) {
            return Collections.emptyList();
        }
        DeleteMediaAction huffmanBlock = this.pipeline;
        Action action = Action.DEFAULT;
        Pipeline key = this.source;
        storeEntry = this.fetched;
        fetchAction = new Fetch(action, key, storeEntry);

        // The Fetch carries the default action, the source pipeline and the fetched entry, and its
        // dispatch result is what call() returns.
        return DeleteMediaAction.dispatch(huffmanBlock, fetchAction);
    }
}
