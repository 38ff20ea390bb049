/*
 * Runs a Pnr SELECT that the caller has already acquired and bound, and turns the cursor into Pnr
 * objects. From then on it owns that statement. call maps the first row to one Pnr (or null) when
 * kind is 0, and every row to a list otherwise. It closes the cursor each time but keeps the
 * statement, so the same callable can run again, as PnrDao's live data does on every table change.
 * The statement is released only in finalize, after the object is collected.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.booking.Pnr;
import app.db.live.BookQuery;

import app.mlkit.logging.ViewUtils;

import app.mlkit.logging.l8_2;

public final class UserQueryCallable implements Callable {
    // 0 reads the first Pnr row, any other value reads all rows
    public final int kind;
    /**
     * The DAO whose database call queries.
     */
    public final PnrDao dao;
    /**
     * Bound by the caller before construction; call never rebinds it, so every run uses the same
     * argument.
     */
    public final BookQuery statement;

    public UserQueryCallable(PnrDao pnrDao, BookQuery bookQuery, int i) {
        this.kind = i;
        this.dao = pnrDao;
        this.statement = bookQuery;
    }

    @Override
    public final Object call() {
        // There is no assertNotSuspendingTransaction in call; PnrDao.findById makes that check
        // before invoking it.
        switch (this.kind) {
            case 0: {
                Cursor cursor = this.dao.database.query(this.statement);
                Pnr pnr = null;
                try {
                    // The statement must return columns named id, userId, firstName, lastName,
                    // origin, destination, isOutdated, isEligible and shouldBeDisplayed; each is
                    // resolved by name here.
                    int idIndex = ViewUtils.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = ViewUtils.getColumnIndexOrThrow(cursor, "userId");
                    int firstNameIndex = ViewUtils.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameIndex = ViewUtils.getColumnIndexOrThrow(cursor, "lastName");
                    int originIndex = ViewUtils.getColumnIndexOrThrow(cursor, "origin");
                    int destinationIndex = ViewUtils.getColumnIndexOrThrow(cursor, "destination");
                    int isOutdatedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isOutdated");
                    int isEligibleIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isEligible");
                    int shouldBeDisplayedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "shouldBeDisplayed");
                    // moveToFirst is false on an empty result, leaving pnr null; with two matching
                    // rows only the first is mapped.
                    if (cursor.moveToFirst()) {
                        Pnr firstPnr = new Pnr();
                        String id = cursor.getString(idIndex);
                        l8_2.k(id, "<set-?>");
                        firstPnr.id = id;
                        // userId is stored straight from the cursor, without the l8_2.k call the
                        // other strings get.
                        firstPnr.userId = cursor.getString(userIdIndex);
                        String firstName = cursor.getString(firstNameIndex);
                        l8_2.k(firstName, "<set-?>");
                        firstPnr.firstName = firstName;
                        String lastName = cursor.getString(lastNameIndex);
                        l8_2.k(lastName, "<set-?>");
                        firstPnr.lastName = lastName;
                        String origin = cursor.getString(originIndex);
                        l8_2.k(origin, "<set-?>");
                        firstPnr.origin = origin;
                        String destination = cursor.getString(destinationIndex);
                        l8_2.k(destination, "<set-?>");
                        firstPnr.destination = destination;
                        // Integer flags where any non-zero value is true, e.g. 1 gives true and 0
                        // gives false.
                        firstPnr.isOutdated = cursor.getInt(isOutdatedIndex) != 0;
                        firstPnr.isEligible = cursor.getInt(isEligibleIndex) != 0;
                        firstPnr.shouldBeDisplayed = cursor.getInt(shouldBeDisplayedIndex) != 0;
                        pnr = firstPnr;
                    }
                } finally {
                    // Only the cursor is closed here; the statement stays held because finalize
                    // releases it.
                    cursor.close();
                }
                return pnr;
            }
            default: {
                Cursor cursor = this.dao.database.query(this.statement);
                ArrayList arrayList;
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
                    // Presized to the row count; an empty table gives an empty list rather than
                    // null.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Pnr pnr = new Pnr();
                        String id = cursor.getString(idIndex);
                        l8_2.k(id, "<set-?>");
                        pnr.id = id;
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
                        pnr.isOutdated = cursor.getInt(isOutdatedIndex) != 0;
                        pnr.isEligible = cursor.getInt(isEligibleIndex) != 0;
                        pnr.shouldBeDisplayed = cursor.getInt(shouldBeDisplayedIndex) != 0;
                        arrayList.add(pnr);
                    }
                } finally {
                    // The cursor is closed even if a lookup throws, while the statement is kept
                    // for the next call.
                    cursor.close();
                }
                return arrayList;
            }
        }
    }

    @Override
    public final void finalize() {
        int i = this.kind;
        BookQuery bookQuery = this.statement;
        switch (i) {
            case 0:
                bookQuery.release();
                return;
            default:
                bookQuery.release();
                return;
        }
    }
}
