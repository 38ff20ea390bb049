package app.db.live;

import androidx.room.EntityInsertionAdapter;

/** Room's EntityInsertionAdapter (minified name). */
public abstract class b_2 extends EntityInsertionAdapter<Object> {
    public b_2(r_2 database) {
        super(database);
    }

    /** createQuery(): the INSERT statement. */
    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }
}
