package com.tornetec.android.evdarix.data;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import account.data.MultiEntityInsertionAdapter;
import app.dao.DeleteQuery;
import app.db.live.AppDatabase;
import app.db.live.BookQuery;
import app.mlkit.logging.ViewUtils;
import ticket.PressTicketEntity;

/**
 * Data access for PressTicket. Its insert and delete statements are the PressTicket kinds of the
 * shared MultiEntityInsertionAdapter and DeleteQuery.
 */
public final class TicketDao {
    public final AppDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final DeleteQuery deleteQuery;

    public TicketDao(EvdarixDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertionAdapter(this, database, 10);
        this.deleteQuery = new DeleteQuery(this, database, 3);
    }

    /** Inserts or, for an existing (pressId, ticketId), replaces the ticket. */
    public final void insert(PressTicketEntity ticket) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> insertionAdapter.insert(ticket));
    }

    /** The first ticket stored for that press item, or null. */
    public final PressTicketEntity getTicket(String pressId) {
        BookQuery statement = BookQuery.acquire(1, "SELECT * FROM PressTicket WHERE pressId = ?");
        if (pressId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pressId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new PressTicketEntity(cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "pressId")),
                    cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "ticketId")));
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** Deletes every ticket of that press item. */
    public final void delete(String pressId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteQuery.acquire();
        if (pressId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pressId);
        }
        try {
            database.runInTransaction(statement::executeUpdateDelete);
        } finally {
            deleteQuery.release(statement);
        }
    }
}
