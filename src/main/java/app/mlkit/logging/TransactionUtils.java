package app.mlkit.logging;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** Runs one action on a database inside a transaction, and gives its result. */
public final class TransactionUtils {
    private TransactionUtils() {
    }

    public static Object runInTransaction(SQLiteDatabase database, Function1 action) {
        database.beginTransaction();
        try {
            Object result = action.invoke(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
