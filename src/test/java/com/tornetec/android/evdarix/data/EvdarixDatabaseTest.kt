package com.tornetec.android.evdarix.data

import app.db.live.DatabaseBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ticket.PressTicketEntity

@RunWith(RobolectricTestRunner::class)
class EvdarixDatabaseTest {
    private lateinit var database: EvdarixDatabase

    /** How the app's definition builds it: its Room builder, under the name "NewEvdarixDatabase". */
    private fun open() = DatabaseBuilder(RuntimeEnvironment.getApplication(), EvdarixDatabase::class.java, "NewEvdarixDatabase").build() as EvdarixDatabase

    @Before
    fun setUp() {
        database = open()
    }

    @After
    fun tearDown() = database.close()

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun ticketsAreKeptPerPressItemAcrossReopening() {
        io {
            database.ticketDao().insert(PressTicketEntity("LEMONDE_20240101", "T1"))
            database.ticketDao().insert(PressTicketEntity("LEMONDE_20240101", "T1"))
            database.ticketDao().insert(PressTicketEntity("ELLE_20240101", "T2"))
        }
        database.close()
        database = open()
        io {
            assertEquals(PressTicketEntity("LEMONDE_20240101", "T1"), database.ticketDao().getTicket("LEMONDE_20240101"))
            database.ticketDao().delete("LEMONDE_20240101")
            assertNull(database.ticketDao().getTicket("LEMONDE_20240101"))
            assertEquals("T2", database.ticketDao().getTicket("ELLE_20240101")?.ticketId)
        }
    }
}
