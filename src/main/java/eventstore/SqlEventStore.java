package eventstore;

import android.database.sqlite.SQLiteDatabase;

/** Stands in for the datatransport runtime's SQLite event store. */
public final class SqlEventStore implements EventStore {

    /** Work run inside one transaction. */
    public interface Operation {
        Object apply(SQLiteDatabase db);
    }

    /** The store's limits: events older than maxAge milliseconds are cleaned up. */
    public static final class Config {
        public final long maxAge;

        public Config(long maxAge) {
            this.maxAge = maxAge;
        }
    }

    public final SQLiteDatabase database;
    /** The wall clock (time.Clock for its callers). */
    public final Object clock;
    public final Config config;

    public SqlEventStore(SQLiteDatabase database, Object clock, Config config) {
        this.database = database;
        this.clock = clock;
        this.config = config;
    }

    public Object runInTransaction(Operation operation) {
        database.beginTransaction();
        try {
            Object result = operation.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
