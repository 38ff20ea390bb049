/*
 * Maps the rows of a prepared flight query into Flight objects on demand, as a Callable that holds
 * the query and the FlightDao whose database runs it. call() dispatches on variant to
 * queryFlights. The variant-0 branch and the default branch read the same fourteen columns, build
 * the list the same way and each close their cursor when done. The query is not released after a
 * call; finalize releases it, so the same bound query serves every call() until the object is
 * collected.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import app.booking.Flight;
import app.db.live.AppDatabase;
import app.db.live.BookQuery;
import app.mlkit.logging.Intrinsics;
import app.mlkit.logging.ViewUtils;
import converter.DateConverter;

/**
 * It implements the raw Callable, so call() returns Object; callers receive an ArrayList of Flight
 * and must cast it to use it.
 */
public final class FlightQueryCallable implements Callable {
    /**
     * Picks the switch branch in call, finalize and queryFlights; 0 takes the first case and every
     * other value takes the default, which does the same work.
     */
    public final int variant;
    public final FlightDao dao;
    public final BookQuery query;

    /**
     * The query must already carry any bound parameters, since nothing here binds them; this
     * object then holds the query and releases it itself.
     */
    public FlightQueryCallable(FlightDao dao, BookQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                // Variant 0 reaches queryFlights, whose own switch then takes its case 0.
                return queryFlights();
            default:
                // Any other variant also calls queryFlights, which then takes its default branch.
                return queryFlights();
        }
    }

    @Override
    public final void finalize() {
        switch (this.variant) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    /**
     * Runs the query, reads the column positions by name once, then walks the cursor and builds
     * one Flight per row in cursor order; an empty result yields an empty list, never null.
     */
    public final ArrayList queryFlights() {
        Cursor cursor;
        Cursor cursor2;
        switch (this.variant) {
            case 0:
                FlightDao flightDao = this.dao;
                // The database is reached through the dao, so the query runs against the
                // FlightDao's AppDatabase.
                AppDatabase appDatabase = flightDao.database;
                BookQuery bookQuery = this.query;
                // The cursor comes straight from database.query with the held query, outside any
                // transaction started here.
                cursor = appDatabase.query(bookQuery);
                try {
                    // Fourteen columns are looked up once before the loop, and the indexes follow
                    // the order in which the fields are assigned below.
                    int columnIndexOf = ViewUtils.columnIndexOf(cursor, "id");
                    int columnIndexOf2 = ViewUtils.columnIndexOf(cursor, "pnrId");
                    int columnIndexOf3 = ViewUtils.columnIndexOf(cursor, "flightNumber");
                    int columnIndexOf4 = ViewUtils.columnIndexOf(cursor, "origin");
                    int columnIndexOf5 = ViewUtils.columnIndexOf(cursor, "originCity");
                    int columnIndexOf6 = ViewUtils.columnIndexOf(cursor, "destination");
                    int columnIndexOf7 = ViewUtils.columnIndexOf(cursor, "destinationCity");
                    int columnIndexOf8 = ViewUtils.columnIndexOf(cursor, "departureDateLT");
                    int columnIndexOf9 = ViewUtils.columnIndexOf(cursor, "arrivalDateLT");
                    int columnIndexOf10 = ViewUtils.columnIndexOf(cursor, "departureDateUTC");
                    int columnIndexOf11 = ViewUtils.columnIndexOf(cursor, "arrivalDateUTC");
                    int columnIndexOf12 = ViewUtils.columnIndexOf(cursor, "cabinClass");
                    int columnIndexOf13 = ViewUtils.columnIndexOf(cursor, "isOutdated");
                    int columnIndexOf14 = ViewUtils.columnIndexOf(cursor, "carrierCode");
                    // The list is presized to the row count: for example, 3 rows give a capacity
                    // of 3 and three loop passes.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Flight flight = new Flight();
                        // Each of the nine text columns, from id through carrierCode, is read as a
                        // String and passed to Intrinsics.checkNotNullParameter before it is
                        // stored on the Flight.
                        String string = cursor.getString(columnIndexOf);
                        Intrinsics.checkNotNullParameter(string, "<set-?>");
                        flight.id = string;
                        String string2 = cursor.getString(columnIndexOf2);
                        Intrinsics.checkNotNullParameter(string2, "<set-?>");
                        flight.pnrId = string2;
                        String string3 = cursor.getString(columnIndexOf3);
                        Intrinsics.checkNotNullParameter(string3, "<set-?>");
                        flight.flightNumber = string3;
                        String string4 = cursor.getString(columnIndexOf4);
                        Intrinsics.checkNotNullParameter(string4, "<set-?>");
                        flight.origin = string4;
                        String string5 = cursor.getString(columnIndexOf5);
                        Intrinsics.checkNotNullParameter(string5, "<set-?>");
                        flight.originCity = string5;
                        String string6 = cursor.getString(columnIndexOf6);
                        Intrinsics.checkNotNullParameter(string6, "<set-?>");
                        flight.destination = string6;
                        String string7 = cursor.getString(columnIndexOf7);
                        Intrinsics.checkNotNullParameter(string7, "<set-?>");
                        flight.destinationCity = string7;
                        // The four date columns, local and UTC departure and arrival, are each
                        // read as a long, boxed and converted to a Date by
                        // DateConverter.getDateFromTimestamp.
                        Date dateFromTimestamp = DateConverter.getDateFromTimestamp(Long.valueOf(cursor.getLong(columnIndexOf8)));
                        Intrinsics.checkNotNullParameter(dateFromTimestamp, "<set-?>");
                        flight.departureDateLT = dateFromTimestamp;
                        Date dateFromTimestamp2 = DateConverter.getDateFromTimestamp(Long.valueOf(cursor.getLong(columnIndexOf9)));
                        Intrinsics.checkNotNullParameter(dateFromTimestamp2, "<set-?>");
                        flight.arrivalDateLT = dateFromTimestamp2;
                        Date dateFromTimestamp3 = DateConverter.getDateFromTimestamp(Long.valueOf(cursor.getLong(columnIndexOf10)));
                        Intrinsics.checkNotNullParameter(dateFromTimestamp3, "<set-?>");
                        flight.departureDateUTC = dateFromTimestamp3;
                        Date dateFromTimestamp4 = DateConverter.getDateFromTimestamp(Long.valueOf(cursor.getLong(columnIndexOf11)));
                        Intrinsics.checkNotNullParameter(dateFromTimestamp4, "<set-?>");
                        flight.arrivalDateUTC = dateFromTimestamp4;
                        String string8 = cursor.getString(columnIndexOf12);
                        Intrinsics.checkNotNullParameter(string8, "<set-?>");
                        flight.cabinClass = string8;
                        // isOutdated is stored as an integer: 0 gives false, and any other value,
                        // such as 1, gives true.
                        flight.isOutdated = cursor.getInt(columnIndexOf13) != 0;
                        String string9 = cursor.getString(columnIndexOf14);
                        Intrinsics.checkNotNullParameter(string9, "<set-?>");
                        flight.carrierCode = string9;
                        arrayList.add(flight);
                    }
                    // The return inside try still runs the finally, so the cursor is closed before
                    // the list reaches the caller.
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query itself stays acquired for later
                    // calls and is released in finalize.
                    cursor.close();
                }
            default:
                // Default branch: the same query, the same fourteen columns and the same Flight
                // mapping as case 0, under separate local names.
                FlightDao flightDao2 = this.dao;
                AppDatabase appDatabase2 = flightDao2.database;
                BookQuery bookQuery2 = this.query;
                cursor2 = appDatabase2.query(bookQuery2);
                try {
                    int columnIndexOf15 = ViewUtils.columnIndexOf(cursor2, "id");
                    int columnIndexOf16 = ViewUtils.columnIndexOf(cursor2, "pnrId");
                    int columnIndexOf17 = ViewUtils.columnIndexOf(cursor2, "flightNumber");
                    int columnIndexOf18 = ViewUtils.columnIndexOf(cursor2, "origin");
                    int columnIndexOf19 = ViewUtils.columnIndexOf(cursor2, "originCity");
                    int columnIndexOf20 = ViewUtils.columnIndexOf(cursor2, "destination");
                    int columnIndexOf21 = ViewUtils.columnIndexOf(cursor2, "destinationCity");
                    int columnIndexOf22 = ViewUtils.columnIndexOf(cursor2, "departureDateLT");
                    int columnIndexOf23 = ViewUtils.columnIndexOf(cursor2, "arrivalDateLT");
                    int columnIndexOf24 = ViewUtils.columnIndexOf(cursor2, "departureDateUTC");
                    int columnIndexOf25 = ViewUtils.columnIndexOf(cursor2, "arrivalDateUTC");
                    int columnIndexOf26 = ViewUtils.columnIndexOf(cursor2, "cabinClass");
                    int columnIndexOf27 = ViewUtils.columnIndexOf(cursor2, "isOutdated");
                    int columnIndexOf28 = ViewUtils.columnIndexOf(cursor2, "carrierCode");
                    // As in case 0, the list is sized from the row count and filled in cursor
                    // order.
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        Flight flight2 = new Flight();
                        String string10 = cursor2.getString(columnIndexOf15);
                        Intrinsics.checkNotNullParameter(string10, "<set-?>");
                        flight2.id = string10;
                        String string11 = cursor2.getString(columnIndexOf16);
                        Intrinsics.checkNotNullParameter(string11, "<set-?>");
                        flight2.pnrId = string11;
                        String string12 = cursor2.getString(columnIndexOf17);
                        Intrinsics.checkNotNullParameter(string12, "<set-?>");
                        flight2.flightNumber = string12;
                        String string13 = cursor2.getString(columnIndexOf18);
                        Intrinsics.checkNotNullParameter(string13, "<set-?>");
                        flight2.origin = string13;
                        String string14 = cursor2.getString(columnIndexOf19);
                        Intrinsics.checkNotNullParameter(string14, "<set-?>");
                        flight2.originCity = string14;
                        String string15 = cursor2.getString(columnIndexOf20);
                        Intrinsics.checkNotNullParameter(string15, "<set-?>");
                        flight2.destination = string15;
                        String string16 = cursor2.getString(columnIndexOf21);
                        Intrinsics.checkNotNullParameter(string16, "<set-?>");
                        flight2.destinationCity = string16;
                        // The dates go through the same boxing and DateConverter call as in case
                        // 0, one call per timestamp column.
                        Date dateFromTimestamp5 = DateConverter.getDateFromTimestamp(Long.valueOf(cursor2.getLong(columnIndexOf22)));
                        Intrinsics.checkNotNullParameter(dateFromTimestamp5, "<set-?>");
                        flight2.departureDateLT = dateFromTimestamp5;
                        Date dateFromTimestamp6 = DateConverter.getDateFromTimestamp(Long.valueOf(cursor2.getLong(columnIndexOf23)));
                        Intrinsics.checkNotNullParameter(dateFromTimestamp6, "<set-?>");
                        flight2.arrivalDateLT = dateFromTimestamp6;
                        Date dateFromTimestamp7 = DateConverter.getDateFromTimestamp(Long.valueOf(cursor2.getLong(columnIndexOf24)));
                        Intrinsics.checkNotNullParameter(dateFromTimestamp7, "<set-?>");
                        flight2.departureDateUTC = dateFromTimestamp7;
                        Date dateFromTimestamp8 = DateConverter.getDateFromTimestamp(Long.valueOf(cursor2.getLong(columnIndexOf25)));
                        Intrinsics.checkNotNullParameter(dateFromTimestamp8, "<set-?>");
                        flight2.arrivalDateUTC = dateFromTimestamp8;
                        String string17 = cursor2.getString(columnIndexOf26);
                        Intrinsics.checkNotNullParameter(string17, "<set-?>");
                        flight2.cabinClass = string17;
                        flight2.isOutdated = cursor2.getInt(columnIndexOf27) != 0;
                        String string18 = cursor2.getString(columnIndexOf28);
                        Intrinsics.checkNotNullParameter(string18, "<set-?>");
                        flight2.carrierCode = string18;
                        arrayList2.add(flight2);
                    }
                    // Returned after the finally block closes cursor2; if any read throws, the
                    // exception propagates and the cursor is still closed.
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
        }
    }
}
