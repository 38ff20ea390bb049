/*
 * Room database implementation that opens the SQLite file through RoomOpenHelper with schema
 * version 12 and a SchemaDelegate, and hands out one lazily built DAO per accessor. Each accessor
 * uses double-checked locking on a volatile field, so each DAO is built once per database instance
 * even under concurrent first calls. clearAllTables deletes every row of the ten tables in one
 * transaction, then checkpoints the write-ahead log and vacuums the file. createDatabaseWorker
 * receives the same ten table names, so the two lists must be kept in step when tables change.
 */
package com.tornetec.android.core.data.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.SchemaDelegate;

import account.data.PodcastDaoImpl;
import account.data.PressDaoImpl;
import account.data.SongDao;
import account.data.VideoDaoImpl;

import app.dao.CreditDao;
import app.dao.FlightDao;
import app.dao.MediaDao;
import app.dao.PnrDao;
import app.dao.UserDao;

import java.util.HashMap;

import app.db.live.DatabaseWorker;

public final class MediaDatabase_Impl extends MediaDatabase {
    /**
     * Passed as the third SchemaDelegate argument in createOpenHelper, next to the schema version
     * 12; the two values are separate.
     */
    public static final int VERSION = 0;
    /**
     * Each DAO field starts null and is set once by its accessor under the lock; volatile lets the
     * unlocked first read in the accessor see a DAO fully built by another thread.
     */
    public volatile PodcastDaoImpl podcastDao;
    public volatile SongDao songDao;
    public volatile PressDaoImpl pressDao;
    public volatile VideoDaoImpl videoDao;
    public volatile account.data.MediaDao accountMediaDao;
    public volatile CreditDao creditDao;
    public volatile FlightDao flightDao;
    public volatile PnrDao pnrDao;
    public volatile UserDao userDao;
    public volatile MediaDao mediaDao;

    @Override
    public final DatabaseWorker createDatabaseWorker() {
        // The table names must match those emptied in clearAllTables; the two empty maps are
        // passed as they stand.
        return new DatabaseWorker(this, new HashMap(0), new HashMap(0), "Config", "Credit", "Flight", "Pnr", "user", "Podcast", "Song", "Press", "Video", "MediaExpiration");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // Handed to SchemaDelegate; RoomOpenHelper uses the delegate when the stored version
        // differs from the expected one.
        int schemaVersion = 12;
        // RoomOpenHelper takes the two strings as schema identity hashes and compares them with
        // the one recorded in an existing database file.
        RoomOpenHelper callback = new RoomOpenHelper(databaseConfig, new SchemaDelegate(this, schemaVersion, VERSION), "472138c2323992945e7a5865e722d984",
                "984bedb25155b248042f35635a7a4275");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfig.context);
        // A null name in the configuration yields an in-memory database under
        // SupportSQLiteOpenHelper.
        builder.name(databaseConfig.name);
        builder.callback(callback);
        SupportSQLiteOpenHelper.Configuration build = builder.build();
        // The factory comes from the configuration, so the caller decides which SQLite
        // implementation backs the helper.
        return databaseConfig.sqliteOpenHelperFactory.create(build);
    }

    /** Empties every table in one transaction, the foreign keys checked only at its end. */
    @Override
    public final void clearAllTables() {
        // Runs Room's main-thread check before the blocking deletes, checkpoint and VACUUM.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign keys are checked only at commit, so tables can be emptied in this fixed
            // order even when rows in one still reference rows in another.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : new String[]{"Config", "Credit", "Flight", "Pnr", "user", "Podcast", "Song", "Press", "Video", "MediaExpiration"}) {
                // Backticks quote each name, which matters for the lowercase user table.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // In finally, so a failing DELETE still ends the transaction, rolling it back because
            // setTransactionSuccessful was never reached.
            endTransaction();
            // A full checkpoint writes the log back into the main file so the following VACUUM can
            // shrink it; the result cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller still
            // holds an outer transaction open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final MediaDao mediaDao() {
        MediaDao mediaDao2;
        // Fast path without the lock once the DAO exists.
        if (this.mediaDao != null) {
            return this.mediaDao;
        }
        synchronized (this) {
            // Re-checked under the lock so two threads that both saw null do not build two DAOs.
            if (this.mediaDao == null) {
                this.mediaDao = new MediaDao(this);
            }
            mediaDao2 = this.mediaDao;
        }
        return mediaDao2;
    }

    @Override
    public final CreditDao creditDao() {
        CreditDao creditDao2;
        // Same double-checked lazy creation as mediaDao(), on its own field.
        if (this.creditDao != null) {
            return this.creditDao;
        }
        synchronized (this) {
            if (this.creditDao == null) {
                this.creditDao = new CreditDao(this);
            }
            creditDao2 = this.creditDao;
        }
        return creditDao2;
    }

    @Override
    public final FlightDao flightDao() {
        FlightDao flightDao2;
        // Same lazy pattern; the lock is the database instance, shared by every accessor here.
        if (this.flightDao != null) {
            return this.flightDao;
        }
        synchronized (this) {
            if (this.flightDao == null) {
                this.flightDao = new FlightDao(this);
            }
            flightDao2 = this.flightDao;
        }
        return flightDao2;
    }

    @Override
    public final UserDao userDao() {
        UserDao userDao2;
        // Same double-checked creation as the other accessors.
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao(this);
            }
            userDao2 = this.userDao;
        }
        return userDao2;
    }

    @Override
    public final PodcastDaoImpl podcastDao() {
        PodcastDaoImpl podcastDaoImpl;
        // Same lazy, once-only creation, guarded by the instance lock.
        if (this.podcastDao != null) {
            return this.podcastDao;
        }
        synchronized (this) {
            if (this.podcastDao == null) {
                this.podcastDao = new PodcastDaoImpl(this);
            }
            podcastDaoImpl = this.podcastDao;
        }
        return podcastDaoImpl;
    }

    @Override
    public final VideoDaoImpl videoDao() {
        VideoDaoImpl videoDaoImpl;
        // Same double-checked creation as mediaDao().
        if (this.videoDao != null) {
            return this.videoDao;
        }
        synchronized (this) {
            if (this.videoDao == null) {
                this.videoDao = new VideoDaoImpl(this);
            }
            videoDaoImpl = this.videoDao;
        }
        return videoDaoImpl;
    }

    @Override
    public final PressDaoImpl pressDao() {
        PressDaoImpl pressDaoImpl;
        // Same lazy pattern on the pressDao field.
        if (this.pressDao != null) {
            return this.pressDao;
        }
        synchronized (this) {
            if (this.pressDao == null) {
                this.pressDao = new PressDaoImpl(this);
            }
            pressDaoImpl = this.pressDao;
        }
        return pressDaoImpl;
    }

    @Override
    public final PnrDao pnrDao() {
        PnrDao pnrDao2;
        // Same double-checked creation; the DAO lives as long as this database instance.
        if (this.pnrDao != null) {
            return this.pnrDao;
        }
        synchronized (this) {
            if (this.pnrDao == null) {
                this.pnrDao = new PnrDao(this);
            }
            pnrDao2 = this.pnrDao;
        }
        return pnrDao2;
    }

    @Override
    public final SongDao songDao() {
        SongDao songDao2;
        // Same lazy, once-only creation.
        if (this.songDao != null) {
            return this.songDao;
        }
        synchronized (this) {
            if (this.songDao == null) {
                this.songDao = new SongDao(this);
            }
            songDao2 = this.songDao;
        }
        return songDao2;
    }

    @Override
    public final account.data.MediaDao accountMediaDao() {
        account.data.MediaDao mediaDao2;
        if (this.accountMediaDao != null) {
            return this.accountMediaDao;
        }
        synchronized (this) {
            if (this.accountMediaDao == null) {
                this.accountMediaDao = new account.data.MediaDao(this);
            }
            mediaDao2 = this.accountMediaDao;
        }
        return mediaDao2;
    }
}
