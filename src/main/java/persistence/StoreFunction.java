package persistence;

/** A function the event store runs on its SQLite database (datatransport's SQLiteEventStore.Function). */
public interface StoreFunction {
    Object hasEventsForContext(Object db);
}
