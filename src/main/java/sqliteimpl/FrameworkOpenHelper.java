package sqliteimpl;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import sqlite.SqliteDatabase;

/**
 * androidx.sqlite's framework open helper: hands every call on to the one that
 * FrameworkSQLiteOpenHelperFactory makes, which keeps its own database reference.
 */
public final class FrameworkOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public FrameworkOpenHelper(Context context, String name, DatabaseHolder[] dbRef, SupportSQLiteOpenHelper.Callback callback) {
        helper = new FrameworkSQLiteOpenHelperFactory().create(
                new SupportSQLiteOpenHelper.Configuration(context, name, callback, false, false));
    }

    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    /** The writable database. */
    public SqliteDatabase getDatabase() {
        return new SqliteDatabase(helper.getWritableDatabase());
    }
}
