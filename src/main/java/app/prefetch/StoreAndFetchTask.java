/*
 * Callable that records a saved entry in the pipeline's shared state and dispatches a Store action
 * for it. It appends a timestamped PipelineEntry, applies the save to the state's current value,
 * and returns the dispatch result. replaceExisting is fixed to false by the constructor, so the
 * store write is skipped.
 */
package app.prefetch;

import java.util.concurrent.Callable;
import operations.Action;
import operations.Store;

public final class StoreAndFetchTask implements Callable {
    public final DeleteMediaAction pipeline;
    public final boolean replaceExisting;
    public final Pipeline source;
    public final Entry previous;
    public final long timestamp;
    public final Entry fetched;

    public StoreAndFetchTask(DeleteMediaAction deleteMediaAction, Pipeline pipeline, Entry entry, long time, Entry fetchedEntry) {
        this.pipeline = deleteMediaAction;
        this.replaceExisting = false;
        this.source = pipeline;
        this.previous = entry;
        this.timestamp = time;
        this.fetched = fetchedEntry;
    }

    @Override
    public final Object call() {
        Store storeAction;

        Entry entry;
        // replaceExisting is always false, so putEntryAt is never reached from this class.
        if (this.replaceExisting) {
            this.pipeline.store.putEntryAt(this.timestamp, this.previous, this.source);
        }

        State state = this.pipeline.state;
        long time = this.timestamp;
        Pipeline key = this.source;
        entry = this.fetched;

        Long timeStamp = time;


        // This PipelineEntry takes the entry before the key, unlike the fetch task's order of
        // source then entry.
        state.entries.add(new PipelineEntry(timeStamp.longValue(), entry, key));
        // current is updated after the log entry is added and before dispatch, so the dispatched
        // Store sees the updated state.
        state.current = state.current.applySave(this.source, entry);
        DeleteMediaAction huffmanBlock = this.pipeline;

        Action action = Action.DEFAULT;
        Pipeline key2 = this.source;
        storeAction = new Store(action, key2, entry);

        // The Store action carries the default action, the source pipeline and the fetched entry;
        // the dispatch result is returned as the call's result.
        return DeleteMediaAction.dispatch(huffmanBlock, storeAction);
    }
}
