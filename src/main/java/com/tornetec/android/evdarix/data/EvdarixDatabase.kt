package com.tornetec.android.evdarix.data

import app.db.live.AppDatabase as RoomDatabase

/** The second Room database ("NewEvdarixDatabase"): the press service's tickets. */
abstract class EvdarixDatabase : RoomDatabase() {
    abstract fun ticketDao(): TicketDao
}
