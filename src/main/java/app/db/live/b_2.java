package app.db.live;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import u1.f_2;

/** Room's EntityInsertionAdapter (minified name). */
public abstract class b_2 extends EntityInsertionAdapter<Object> {
    public b_2(r_2 database) {
        super(database);
    }

    /** createQuery(): the INSERT statement. */
    public abstract String b();

    /** bind(statement, entity) */
    public abstract void d(f_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(new f_2(statement), entity);
    }
}
