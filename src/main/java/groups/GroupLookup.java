package groups;

import catalog.CatalogEntry;
import catalog.CatalogGroup;

/** Finds the entry a catalogue group sorts by. */
public final class GroupLookup {
    private GroupLookup() {
    }

    public static CatalogEntry find(CatalogGroup group) {
        return group.leadingEntry();
    }
}
