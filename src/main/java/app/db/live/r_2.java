package app.db.live;

import android.database.Cursor;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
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

    /** What a generated open helper does on create: tells the builder's callbacks. */
    public final void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** What a generated open helper does on open: keeps the database, starts the tracker, tells the callbacks. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** What a generated open helper does after dropping the tables. */
    public final void onDestructiveMigration(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
