/*
 * Reads and writes Flight rows through an AppDatabase. Rows matching a pnrId are read either once
 * into a list of Flight objects, or as TrackingLiveData that the database's invalidation tracker
 * re-runs when the Flight table changes. Lists of flights are inserted or deleted through adapters
 * built once in the constructor. Each read acquires a one-argument BookQuery and binds the pnrId.
 * It then either walks the cursor itself and releases the statement, or hands the statement to a
 * FlightQueryCallable. Each write wraps a single adapter call over the whole list in
 * runInTransaction.
 */
package app.dao;

import java.util.List;
import android.database.Cursor;

import com.tornetec.android.core.data.persistance.MediaDatabase;

import java.util.ArrayList;
import java.util.Date;

import account.data.EntityDeleter;
import account.data.MultiEntityInsertionAdapter;

import app.booking.Flight;
import converter.DateConverter;
import app.db.live.AppDatabase;
import app.db.live.BookQuery;
import room.TrackingLiveData;

import app.mlkit.logging.ViewUtils;

import app.mlkit.logging.l8_2;

public final class FlightDao {
    public final DateConverter dateConverter = new DateConverter(18);
    /**
     * The mediaDatabase given to the constructor, held as its AppDatabase type; every query, live
     * data and transaction in this class goes through it.
     */
    public final AppDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final EntityDeleter deletionAdapter;
    public final DeleteQuery deleteQuery;

    public FlightDao(MediaDatabase mediaDatabase) {
        database = mediaDatabase;
        // The adapters and the delete query are built once over the same database and kept in
        // final fields, so each write reuses them.
        insertionAdapter = new MultiEntityInsertionAdapter(this, mediaDatabase, 7);
        deletionAdapter = new EntityDeleter(this, mediaDatabase, 7);
        deleteQuery = new DeleteQuery(this, mediaDatabase, 1);
    }

    /**
     * Returns live data holding the Flight list for pnrId. The database re-runs
     * FlightQueryCallable whenever the tracker reports a change to the Flight table, so observers
     * get updates without calling again.
     */
    public final TrackingLiveData observeByPnrId(String pnrId) {
        // The first argument matches the single ? in the SQL, just as 0 is passed for the
        // parameterless queries elsewhere. The statement is not released in this method because
        // the callable keeps using it.
        BookQuery statement = BookQuery.acquire(1, "SELECT * FROM Flight WHERE pnrId = ?");
        // A null pnrId is bound as SQL NULL, and pnrId = NULL is never true in SQL, so that query
        // matches no rows.
        if (pnrId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pnrId);
        }
        // Only the Flight table is watched, so changes to other tables do not trigger a refresh of
        // this live data.
        return database.invalidationTracker.createLiveData(new String[]{"Flight"}, new FlightQueryCallable(this, statement, 1));
    }

    /**
     * Runs the same query once on the calling thread and returns a fresh list, which is empty when
     * no row matches.
     */
    public final ArrayList<Flight> findByPnrId(String pnrId) {
        BookQuery statement = BookQuery.acquire(1, "SELECT * FROM Flight WHERE pnrId = ?");
        if (pnrId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pnrId);
        }
        AppDatabase appDatabase = database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(statement);
        ArrayList list;
        try {
            // Column positions are looked up by name once before the loop. Each row is then read
            // by index, so the physical column order of the table does not matter here.
            int idIndex = ViewUtils.getColumnIndexOrThrow(cursor, "id");
            int pnrIdIndex = ViewUtils.getColumnIndexOrThrow(cursor, "pnrId");
            int flightNumberIndex = ViewUtils.getColumnIndexOrThrow(cursor, "flightNumber");
            int originIndex = ViewUtils.getColumnIndexOrThrow(cursor, "origin");
            int originCityIndex = ViewUtils.getColumnIndexOrThrow(cursor, "originCity");
            int destinationIndex = ViewUtils.getColumnIndexOrThrow(cursor, "destination");
            int destinationCityIndex = ViewUtils.getColumnIndexOrThrow(cursor, "destinationCity");
            int departureDateLTIndex = ViewUtils.getColumnIndexOrThrow(cursor, "departureDateLT");
            int arrivalDateLTIndex = ViewUtils.getColumnIndexOrThrow(cursor, "arrivalDateLT");
            int departureDateUTCIndex = ViewUtils.getColumnIndexOrThrow(cursor, "departureDateUTC");
            int arrivalDateUTCIndex = ViewUtils.getColumnIndexOrThrow(cursor, "arrivalDateUTC");
            int cabinClassIndex = ViewUtils.getColumnIndexOrThrow(cursor, "cabinClass");
            int isOutdatedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isOutdated");
            int carrierCodeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "carrierCode");
            // Presized to the cursor's row count, so adding every row never has to grow the list.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Flight flight = new Flight();
                String id = cursor.getString(idIndex);
                // Each string column passes through l8_2.k before it is stored in the Flight
                // field; the same pattern repeats for every String field below.
                l8_2.k(id, "<set-?>");
                flight.id = id;
                String flightPnrId = cursor.getString(pnrIdIndex);
                l8_2.k(flightPnrId, "<set-?>");
                flight.pnrId = flightPnrId;
                String flightNumber = cursor.getString(flightNumberIndex);
                l8_2.k(flightNumber, "<set-?>");
                flight.flightNumber = flightNumber;
                String origin = cursor.getString(originIndex);
                l8_2.k(origin, "<set-?>");
                flight.origin = origin;
                String originCity = cursor.getString(originCityIndex);
                l8_2.k(originCity, "<set-?>");
                flight.originCity = originCity;
                String destination = cursor.getString(destinationIndex);
                l8_2.k(destination, "<set-?>");
                flight.destination = destination;
                String destinationCity = cursor.getString(destinationCityIndex);
                l8_2.k(destinationCity, "<set-?>");
                flight.destinationCity = destinationCity;
                // The four date columns are stored as longs. Each is read with getLong and passed
                // to DateConverter.fromTimestamp, and the resulting Date is set on the flight.
                long departureTimestamp = cursor.getLong(departureDateLTIndex);
                dateConverter.getClass();
                Date departureDateLT = DateConverter.fromTimestamp(departureTimestamp);
                l8_2.k(departureDateLT, "<set-?>");
                flight.departureDateLT = departureDateLT;
                Date arrivalDateLT = DateConverter.fromTimestamp(cursor.getLong(arrivalDateLTIndex));
                l8_2.k(arrivalDateLT, "<set-?>");
                flight.arrivalDateLT = arrivalDateLT;
                Date departureDateUTC = DateConverter.fromTimestamp(cursor.getLong(departureDateUTCIndex));
                l8_2.k(departureDateUTC, "<set-?>");
                flight.departureDateUTC = departureDateUTC;
                Date arrivalDateUTC = DateConverter.fromTimestamp(cursor.getLong(arrivalDateUTCIndex));
                l8_2.k(arrivalDateUTC, "<set-?>");
                flight.arrivalDateUTC = arrivalDateUTC;
                String cabinClass = cursor.getString(cabinClassIndex);
                l8_2.k(cabinClass, "<set-?>");
                flight.cabinClass = cabinClass;
                // Stored as an integer where any non-zero value means true, so 1 gives true and 0
                // gives false.
                flight.isOutdated = cursor.getInt(isOutdatedIndex) != 0;
                String carrierCode = cursor.getString(carrierCodeIndex);
                l8_2.k(carrierCode, "<set-?>");
                flight.carrierCode = carrierCode;
                list.add(flight);
            }
        } finally {
            // Closing the cursor and releasing the statement in finally means both happen even
            // when a column lookup or a field check throws mid-loop.
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Passes the whole list to the insertion adapter in one runInTransaction call, so all segments
     * are written in the same transaction rather than one transaction per flight.
     */
    public final void addOrUpdateSegments(List<Flight> segments) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> insertionAdapter.insert(segments));
    }

    /**
     * Same shape as addOrUpdateSegments, but the list goes to the deletion adapter's
     * handleMultiple inside a single transaction.
     */
    public final void deleteSegments(List<Flight> segments) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> deletionAdapter.handleMultiple(segments));
    }
}
