/*
 * Collects child results for each key/value pair it is handed. For each pair it finds the previous
 * store entry for the key, builds a child parser scoped to the key under the parent's pipeline and
 * state, and looks the key up in the snapshot. Only keys found in the snapshot are collected
 * through the pipeline, and their results are appended to the shared results list.
 */
package app.prefetch;

import app.tracking.AbstractResultCollector;
import java.util.ArrayList;
import java.util.List;
import nodes.Key;
import nodes.StoreEntry;
import snapshots.Snapshot;
import values.Value;

public final class TaskResultCollector extends AbstractResultCollector {
    public final DeleteMediaAction pipeline;
    public final StoreEntry previous;
    public final ItemParser source;
    public final Snapshot lookup;
    public final List results;

    public TaskResultCollector(DeleteMediaAction deleteMediaAction, StoreEntry snapshot, ItemParser parser, Snapshot globalEntryHython, ArrayList list) {
        this.pipeline = deleteMediaAction;
        this.previous = snapshot;
        this.source = parser;
        this.lookup = globalEntryHython;
        this.results = list;
    }

    @Override // app.tracking.AbstractResultCollector
    public final void accept(Object obj, Object obj2) {
        Key current = (Key) obj;
        Value value = (Value)obj2;
        StoreEntry snapshot = this.previous;
        // Without a previous entry, the child is collected with a null previous entry.
        StoreEntry snapshot2 = snapshot != null ? snapshot.forKey(current) : null;
        ItemParser parser = this.source;
        // The child parser shares the parent's state and uses the key as resolved by the parent
        // pipeline, so nested keys stay under their parent.
        ItemParser childParser = new ItemParser(((Pipeline) parser.pipeline).keyOf(current), (State) parser.state, 6);
        Snapshot entry = this.lookup.find(current);
        // Keys missing from the snapshot add nothing to results.
        if (entry != null) {
            ArrayList processed = this.pipeline.collect(entry, value, snapshot2, childParser);
            this.results.addAll(processed);
        }
    }
}
