package sqliteimpl;

import sqlite.SqliteDatabase;

/** androidx.sqlite's framework database, as the open helper's one-slot reference holds it. */
public final class DatabaseHolder {
    public SqliteDatabase database;
}
