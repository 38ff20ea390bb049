package sqlite;

/** androidx.sqlite's SupportSQLiteOpenHelper, as the merged holders name it. */
public interface SqliteOpenHelper {
    /** getDatabaseName */
    String getDbName();

    /** setWriteAheadLoggingEnabled */
    void setLoggingEnabled(boolean enabled);

    /** getWritableDatabase */
    SqliteDatabase getConnection();
}
