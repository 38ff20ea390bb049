package com.tornetec.android.core.data.persistance

import app.db.live.AppDatabase as RoomDatabase
import dao.CatalogDao
import app.dao.FlightDao
import account.data.PodcastDaoImpl
import account.data.PressDaoImpl
import account.data.VideoDaoImpl
import app.database.SpanSize
import storage.AppUserDao
import app.dao.CreditDao
import storage.MediaDao
import app.dao.PnrDao
import account.data.SongDao

/**
 * The [Room] database for this app.
 */
abstract class MediaDatabase : RoomDatabase() {

    /**
     * Abstract accessors, one per DAO type, so callers get DAOs from the database rather than
     * building them.
     */
    abstract fun userDao(): AppUserDao

    abstract fun creditDao(): CreditDao

    abstract fun mediaDao(): MediaDao

    abstract fun flightDao(): FlightDao

    abstract fun pnrDao(): PnrDao

    abstract fun podcastDao(): PodcastDaoImpl

    abstract fun videoDao(): VideoDaoImpl

    abstract fun pressDao(): PressDaoImpl

    abstract fun songDao(): SongDao

    abstract fun catalogDao(): CatalogDao

    companion object {

        /**
         * One shared instance for each span value from 0 to 10.
         */
        val SPAN_2 = SpanSize(span = 2)
        val SPAN_3 = SpanSize(span = 3)
        val SPAN_4 = SpanSize(span = 4)
        val SPAN_5 = SpanSize(span = 5)
        val SPAN_6 = SpanSize(span = 6)
        val SPAN_7 = SpanSize(span = 7)
        val SPAN_8 = SpanSize(span = 8)
        val SPAN_9 = SpanSize(span = 9)
        val SPAN_10 = SpanSize(span = 10)

        val SPAN_0 = SpanSize(span = 0)
        val SPAN_1 = SpanSize(span = 1)
    }

}
