package app.db.live;

import android.database.Cursor;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's RoomDatabase (minified name). */
public abstract class r_2 extends RoomDatabase {
    /** The invalidation tracker, made by {@link #createDatabaseWorker()}. */
    public final DatabaseWorker e = (DatabaseWorker) getInvalidationTracker();

    /** The generated database names its tables here. */
    protected abstract DatabaseWorker createDatabaseWorker();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createDatabaseWorker();
    }

    /** assertNotSuspendingTransaction() */
    public final void b() {
        assertNotSuspendingTransaction();
    }

    /** query(SupportSQLiteQuery) */
    public final Cursor h(SupportSQLiteQuery query) {
        return query(query);
    }
}
