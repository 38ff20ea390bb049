/*
 * Stores and reads the app's Config rows. findAll maps every row to a Config, findAllLiveData
 * wraps that read in a tracker-driven LiveData on the Config table, and saveWithTransaction swaps
 * the stored rows for one new Config. Reads close the cursor and release their BookQuery in
 * finally; the save deletes and inserts inside one runInTransaction call.
 */
package app.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.booking.Config;
import app.db.live.BookQuery;
import app.mlkit.logging.ViewUtils;
import converter.DateConverter;
import room.TrackingLiveData;

import conversion.LanguageConverters;
import account.data.EntityDeleter;
import account.data.MultiEntityInsertionAdapter;
import app.db.live.AppDatabase;
import com.tornetec.android.core.data.persistance.MediaDatabase;
import app.util.IdentifierTypeConverter;

public final class MediaDao {
    public final IdentifierTypeConverter converter = new IdentifierTypeConverter(null);
    public final LanguageConverters lock = new LanguageConverters(19);
    public final AppDatabase database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final DeleteQuery deleteAllQuery;

    /**
     * deleteAllQuery is DeleteQuery variant 0, whose SQL is DELETE FROM Config, so it empties the
     * table that findAll reads.
     */
    public MediaDao(MediaDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 5);
        new EntityDeleter(this, database, 5);
        this.deleteAllQuery = new DeleteQuery(this, database, 0);
    }

    /** Every stored Config row (the app keeps one). */
    public final ArrayList<Config> findAll() {
        BookQuery statement = BookQuery.acquire(0, "SELECT * FROM Config");
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement);
        try {
            // An empty table yields an empty list rather than null.
            ArrayList<Config> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column index is looked up by name through getColumnIndexOrThrow inside the
                // loop, once per row. Integer columns become booleans through != 0,
                // evdarixFreeTitles becomes a list through DateConverter.toList and
                // evdarixCopyrights becomes a map through DateConverter.toMap, all in the argument
                // order of the Config constructor.
                list.add(new Config(
                        cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "version")),
                        cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "minimumVersion")),
                        cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "currentVersion")),
                        cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "flyingBlueVersion")),
                        cursor.getInt(ViewUtils.getColumnIndexOrThrow(cursor, "isMediaSearchEnable")) != 0,
                        cursor.getInt(ViewUtils.getColumnIndexOrThrow(cursor, "isPodcastMindEnable")) != 0,
                        cursor.getInt(ViewUtils.getColumnIndexOrThrow(cursor, "isPodcastAFMusicEnable")) != 0,
                        cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "robustPasswordPattern")),
                        cursor.getInt(ViewUtils.getColumnIndexOrThrow(cursor, "isPressEnable")) != 0,
                        cursor.getInt(ViewUtils.getColumnIndexOrThrow(cursor, "isPodcastEnable")) != 0,
                        cursor.getInt(ViewUtils.getColumnIndexOrThrow(cursor, "isVideoEnable")) != 0,
                        DateConverter.toList(cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "evdarixFreeTitles"))),
                        DateConverter.toMap(cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "evdarixCopyrights"))),
                        cursor.getString(ViewUtils.getColumnIndexOrThrow(cursor, "evdarixAirline")),
                        cursor.getInt(ViewUtils.getColumnIndexOrThrow(cursor, "fmdReady")) != 0));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** The stored Config rows, read again whenever Config changes. */
    public final TrackingLiveData<List<Config>> findAllLiveData() {
        // findAll is passed as the loader, so each refresh goes through the same query and
        // mapping, including its cursor cleanup.
        return database.tracker.createLiveData(new String[]{"Config"}, this::findAll);
    }

    /** Replaces whatever Config is stored by this one, in one transaction. */
    public final void saveWithTransaction(Config config) {
        database.assertNotSuspendingTransaction();
        // The delete and then the insert run within one runInTransaction call, so the new config
        // is written into a table just emptied of old rows.
        database.runInTransaction(() -> {
            SupportSQLiteStatement statement = deleteAllQuery.acquire();
            try {
                statement.executeUpdateDelete();
            } finally {
                deleteAllQuery.release(statement);
            }
            insertAdapter.insert(config);
        });
    }
}
