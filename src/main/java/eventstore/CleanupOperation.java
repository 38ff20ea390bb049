package eventstore;

import android.database.sqlite.SQLiteDatabase;

/** Deletes the events logged before cutoff; gives the number deleted. */
public final class CleanupOperation implements SqlEventStore.Operation {
    public final long cutoff;

    public CleanupOperation(long cutoff) {
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        return db.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoff)});
    }
}
