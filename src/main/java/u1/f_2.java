package u1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** SupportSQLiteStatement (minified name) as the insertion adapters bind it. */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong(index, value) */
    public final void g(long value, int index) {
        statement.bindLong(index, value);
    }

    /** bindLong(index, value), or bindNull for a missing value (a converted nullable date). */
    public final void g(Long value, int index) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** bindNull(index) */
    public final void h(int index) {
        statement.bindNull(index);
    }

    /** bindString(index, value) */
    public final void o(int index, String value) {
        statement.bindString(index, value);
    }
}
