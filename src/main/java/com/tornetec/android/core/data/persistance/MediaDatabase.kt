/*
 * Declares the app's database as an abstract subclass of the aliased database base class. It
 * exposes one abstract accessor per DAO, for a concrete subclass to implement. Its companion holds
 * the eleven schema migrations as @JvmField values, which become static fields that Java code can
 * read directly.
 */
package com.tornetec.android.core.data.persistance

import app.db.live.AppDatabase as RoomDatabase
import account.data.MediaDao as AccountMediaDao
import app.dao.FlightDao
import account.data.PodcastDaoImpl
import account.data.PressDaoImpl
import account.data.VideoDaoImpl
import app.database.SpanSize
import app.dao.UserDao
import app.dao.CreditDao
import app.dao.MediaDao
import app.dao.PnrDao
import account.data.SongDao

/**
 * The [Room] database for this app.
 */
abstract class MediaDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun creditDao(): CreditDao

    abstract fun mediaDao(): MediaDao

    abstract fun flightDao(): FlightDao

    abstract fun pnrDao(): PnrDao

    abstract fun podcastDao(): PodcastDaoImpl

    abstract fun videoDao(): VideoDaoImpl

    abstract fun pressDao(): PressDaoImpl

    abstract fun songDao(): SongDao

    /**
     * Two DAO types share the simple name MediaDao; the account one is imported under an alias, so
     * mediaDao and accountMediaDao return different types.
     */
    abstract fun accountMediaDao(): AccountMediaDao

    companion object {

        /**
         * The eleven schema steps, MIGRATION_n going from version n to n + 1.
         */
        @JvmField val MIGRATION_1 = SpanSize(2)
        @JvmField val MIGRATION_2 = SpanSize(3)
        @JvmField val MIGRATION_3 = SpanSize(4)
        @JvmField val MIGRATION_4 = SpanSize(5)
        @JvmField val MIGRATION_5 = SpanSize(6)
        @JvmField val MIGRATION_6 = SpanSize(7)
        @JvmField val MIGRATION_7 = SpanSize(8)
        @JvmField val MIGRATION_8 = SpanSize(9)
        @JvmField val MIGRATION_9 = SpanSize(10)

        /**
         * From here the constructor argument restarts at 0, so across all eleven fields each
         * argument from 0 to 10 occurs exactly once.
         */
        @JvmField val MIGRATION_10 = SpanSize(0)
        @JvmField val MIGRATION_11 = SpanSize(1)
    }

}
