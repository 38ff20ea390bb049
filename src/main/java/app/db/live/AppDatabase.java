package app.db.live;

/** Room's RoomDatabase, as the DAOs name it. */
public abstract class AppDatabase extends r_2 {
    public final DatabaseWorker tracker = e;
    public final DatabaseWorker invalidationTracker = e;

    /** assertNotSuspendingTransaction() */
    public final void checkDatabase() {
        assertNotSuspendingTransaction();
    }
}
