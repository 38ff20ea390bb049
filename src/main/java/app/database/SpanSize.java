package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

public final class SpanSize extends Migration {
    public final int spanSize;

    public SpanSize(int spanSize) {
        // Arguments are (n-1, n) for 2 to 10, (11, 12) for 1, and (10, 11) for any other value.
        super(spanSize == 1 ? 11 : spanSize >= 2 ? spanSize <= 10 ? spanSize - 1 : 10 : 10, spanSize == 1 ? 12 : spanSize >= 2 ? spanSize <= 10 ? spanSize : 11 : 11);
        this.spanSize = spanSize;
    }

    /**
     * The steps from each old schema version are not in this copy of the app. A database older
     * than version 12 is left as it is, and Room's schema check after this reports it.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
    }
}
