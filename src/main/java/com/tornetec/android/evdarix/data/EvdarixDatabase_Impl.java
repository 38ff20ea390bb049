package com.tornetec.android.evdarix.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.database.SchemaDelegate;
import app.db.live.DatabaseWorker;

/**
 * Room's implementation of {@link EvdarixDatabase}, in the form of MediaDatabase_Impl: the
 * PressTicket schema is SchemaDelegate's schema 1 (any id but 0).
 */
public final class EvdarixDatabase_Impl extends EvdarixDatabase {
    public volatile TicketDao ticketDao;

    @Override
    public final DatabaseWorker createDatabaseWorker() {
        return new DatabaseWorker(this, new HashMap(0), new HashMap(0), "PressTicket");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // The schema's identity hash is the one SchemaDelegate writes for PressTicket.
        RoomOpenHelper callback = new RoomOpenHelper(databaseConfig, new SchemaDelegate(this, 1, 1), "0d7d03f790c7709b886ca0d9e42bf4aa");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfig.context);
        builder.name(databaseConfig.name);
        builder.callback(callback);
        return databaseConfig.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `PressTicket`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final TicketDao ticketDao() {
        if (ticketDao != null) {
            return ticketDao;
        }
        synchronized (this) {
            if (ticketDao == null) {
                ticketDao = new TicketDao(this);
            }
            return ticketDao;
        }
    }
}
