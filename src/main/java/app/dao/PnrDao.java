/*
 * Reads, writes and deletes Pnr rows in an AppDatabase. findAll reads every row once into a list
 * using its own cursor loop. findById and findAllLiveData instead hand their statement to a
 * UserQueryCallable that does the cursor work: kind 0 for a single row, kind 1 for the whole table
 * inside tracked live data. Inserts and deletes of one or many Pnr objects run through adapters
 * inside runInTransaction. Two PnrDeleteQuery objects hold the table-wide delete statements.
 */
package app.dao;

import room.TrackingLiveData;
import java.util.List;
import android.database.Cursor;

import com.tornetec.android.core.data.persistance.MediaDatabase;

import java.util.ArrayList;

import account.data.EntityDeleter;
import account.data.MultiEntityInsertionAdapter;

import app.booking.Pnr;
import app.db.live.AppDatabase;
import app.db.live.BookQuery;

import app.mlkit.logging.ViewUtils;

import app.mlkit.logging.l8_2;

public final class PnrDao {
    public final AppDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final EntityDeleter deletionAdapter;
    /**
     * Kind 0, whose SQL is DELETE FROM Pnr, removing every row.
     */
    public final PnrDeleteQuery deleteAllQuery;
    /**
     * Kind 1, which deletes every row whose id is not 'VIPVIP', so that one row survives.
     */
    public final PnrDeleteQuery deleteExceptVipQuery;

    public PnrDao(MediaDatabase mediaDatabase) {
        this.database = mediaDatabase;
        insertionAdapter = new MultiEntityInsertionAdapter(this, mediaDatabase, 8);
        deletionAdapter = new EntityDeleter(this, mediaDatabase, 8);
        deleteAllQuery = new PnrDeleteQuery(mediaDatabase, 0);
        deleteExceptVipQuery = new PnrDeleteQuery(mediaDatabase, 1);
    }

    /**
     * Reads all Pnr rows once on the calling thread; the statement has no arguments, hence
     * acquire(0, ...).
     */
    public final ArrayList<Pnr> findAll() {
        BookQuery statement = BookQuery.acquire(0, "SELECT * FROM Pnr");
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(statement);
        ArrayList list;
        try {
            int idIndex = ViewUtils.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = ViewUtils.getColumnIndexOrThrow(cursor, "userId");
            int firstNameIndex = ViewUtils.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = ViewUtils.getColumnIndexOrThrow(cursor, "lastName");
            int originIndex = ViewUtils.getColumnIndexOrThrow(cursor, "origin");
            int destinationIndex = ViewUtils.getColumnIndexOrThrow(cursor, "destination");
            int isOutdatedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isOutdated");
            int isEligibleIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isEligible");
            int shouldBeDisplayedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "shouldBeDisplayed");
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Pnr pnr = new Pnr();
                String id = cursor.getString(idIndex);
                l8_2.k(id, "<set-?>");
                pnr.id = id;
                // userId is the one string column stored without first passing through l8_2.k.
                pnr.userId = cursor.getString(userIdIndex);
                String firstName = cursor.getString(firstNameIndex);
                l8_2.k(firstName, "<set-?>");
                pnr.firstName = firstName;
                String lastName = cursor.getString(lastNameIndex);
                l8_2.k(lastName, "<set-?>");
                pnr.lastName = lastName;
                String origin = cursor.getString(originIndex);
                l8_2.k(origin, "<set-?>");
                pnr.origin = origin;
                String destination = cursor.getString(destinationIndex);
                l8_2.k(destination, "<set-?>");
                pnr.destination = destination;
                // The three flags are integer columns where any non-zero value reads as true, e.g.
                // 2 gives true and 0 gives false.
                pnr.isOutdated = cursor.getInt(isOutdatedIndex) != 0;
                pnr.isEligible = cursor.getInt(isEligibleIndex) != 0;
                pnr.shouldBeDisplayed = cursor.getInt(shouldBeDisplayedIndex) != 0;
                list.add(pnr);
            }
        } finally {
            // Both the cursor and the statement are given back in finally, even if a lookup
            // throws, so this statement is used for exactly one read.
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * A single Pnr goes through the same insertion adapter that other DAOs feed with lists, inside
     * its own transaction.
     */
    public final void addOrUpdatePnr(Pnr pnr) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> insertionAdapter.insert(pnr));
    }

    /**
     * deletePnr uses handle for one object, while deletePnrs below uses handleMultiple for a list;
     * both run inside runInTransaction.
     */
    public final void deletePnr(Pnr pnr) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> deletionAdapter.handle(pnr));
    }

    public final void deletePnrs(List<Pnr> pnrs) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> deletionAdapter.handleMultiple(pnrs));
    }

    /** The PNR with that id, or null. */
    public final Pnr findById(String id) {
        // Binding null gives id = NULL, which matches no row, so findById(null) returns null.
        BookQuery statement = BookQuery.acquire(1, "SELECT * FROM Pnr WHERE id = ?");
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // After this check the callable runs synchronously on the caller's thread. Kind 0 maps
        // only the first matching row, so duplicate ids still yield a single Pnr.
        database.assertNotSuspendingTransaction();
        // The callable releases the statement when it is collected.
        return (Pnr) new UserQueryCallable(this, statement, 0).call();
    }

    /** Every stored PNR, read again whenever the Pnr table changes. */
    public final TrackingLiveData<List<Pnr>> findAllLiveData() {
        // The statement is built once and reused by every refresh. Kind 1 makes the callable read
        // all rows into a new list each time the Pnr table changes.
        BookQuery statement = BookQuery.acquire(0, "SELECT * FROM Pnr");
        return database.tracker.createLiveData(new String[]{"Pnr"}, new UserQueryCallable(this, statement, 1));
    }
}
