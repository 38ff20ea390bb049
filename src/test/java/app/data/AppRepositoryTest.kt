package app.data

import android.database.sqlite.SQLiteConstraintException
import org.robolectric.RuntimeEnvironment
import app.booking.Config
import app.booking.Credit
import app.booking.Flight
import app.booking.Pnr
import app.booking.User
import app.db.live.DatabaseBuilder
import com.tornetec.android.core.data.persistance.MediaDatabase
import credit.CreditType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {
    private lateinit var database: MediaDatabase

    /** The app's MediaDatabase definition: its Room builder with the eleven migrations. */
    private fun open(): MediaDatabase = DatabaseBuilder(RuntimeEnvironment.getApplication(), MediaDatabase::class.java, "MediaDatabase")
        .addMigrations(MediaDatabase.MIGRATION_1, MediaDatabase.MIGRATION_2, MediaDatabase.MIGRATION_3, MediaDatabase.MIGRATION_4,
            MediaDatabase.MIGRATION_5, MediaDatabase.MIGRATION_6, MediaDatabase.MIGRATION_7, MediaDatabase.MIGRATION_8,
            MediaDatabase.MIGRATION_9, MediaDatabase.MIGRATION_10, MediaDatabase.MIGRATION_11)
        .build() as MediaDatabase

    private fun startWith(db: MediaDatabase) {
        database = db
        stopKoin() // App started the app's own; this test declares its database's DAOs alone
        startKoin {
            modules(module {
                single { database.mediaDao() }
                single { database.creditDao() }
                single { database.flightDao() }
                single { database.pnrDao() }
                single { database.userDao() }
            })
        }
    }

    private fun reopen() {
        stopKoin()
        database.close()
        startWith(open())
    }

    @Before
    fun setUp() = startWith(open())

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    /** Room refuses the main thread, which is the test's. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun pnr(id: String, outdated: Boolean = false) = Pnr(id, null, "Ada", "Lovelace", "CDG", "JFK", outdated, true, true)

    private fun credit(pnrId: String, type: CreditType, remaining: Int) =
        Credit(pnrId, "meta", type, 5, remaining, false, Date(1_000), Date(2_000))

    private fun flight(id: String, pnrId: String, departure: Long) =
        Flight(id, pnrId, "AF$id", "CDG", "Paris", "JFK", "New York", Date(departure), Date(departure + 1), Date(departure), Date(departure + 1), "M", false, "AF")

    @Test
    fun savedDataReadsBackAfterReopening() {
        val repository = AppRepository()
        io {
            repository.savePnr(pnr("ABC123"))
            repository.saveCredits(listOf(credit("ABC123", CreditType.NEWSPAPER, 3), credit("ABC123", CreditType.MAGAZINE, 1)))
            repository.saveSegments(listOf(flight("1", "ABC123", 5_000)))
            repository.saveUser(User("u1", "Ada", "Lovelace", "MRS", "ada@example.com", 0, "FB1", "GOLD", false, false, false, true, false, false, false, false, false))
            database.mediaDao().saveWithTransaction(Config("c1", "3.0", "2.0", "3.0", "1.0", true, false, true, "^.{8,}$", true, true, false, listOf("LEMONDE", "ELLE"), mapOf("Le Monde" to listOf("LEMONDE")), "AF", true))
        }
        reopen()
        val again = AppRepository()
        io {
            assertEquals("ABC123", again.findActivePnr()?.id)
            assertEquals(listOf("1"), again.getSegmentsOfActivePnr().map { it.id })
            assertEquals(3, database.creditDao().getByIdAndType("ABC123", CreditType.NEWSPAPER).remainingCredits)
            assertEquals(Date(2_000), database.creditDao().getByIdAndType("ABC123", CreditType.MAGAZINE).endValidity)
            val user = again.getUsers()!!
            assertEquals("ada@example.com", user.email)
            assertTrue(user.isGold)
            val config = again.getConfig()!!
            assertEquals(listOf("LEMONDE", "ELLE"), config.evdarixFreeTitles)
            assertEquals(mapOf("Le Monde" to listOf("LEMONDE")), config.evdarixCopyrights)
            assertTrue(config.fmdReady)
        }
    }

    @Test
    fun writesReplaceTheRowWithTheSameKey() {
        val repository = AppRepository()
        io {
            repository.savePnr(pnr("ABC123"))
            repository.savePnr(pnr("ABC123").apply { destination = "NRT" })
            repository.saveCredits(listOf(credit("ABC123", CreditType.NEWSPAPER, 3)))
            repository.saveSegments(listOf(flight("1", "ABC123", 5_000)))
            repository.incrementCredits(CreditType.NEWSPAPER)
            repository.saveUser(User().apply { id = "u1"; email = "old@example.com" })
            repository.saveUser(User().apply { id = "u2"; email = "new@example.com" })
        }
        io {
            assertEquals(listOf("NRT"), database.pnrDao().findAll().map { it.destination })
            assertEquals(listOf(4), database.creditDao().getAll().map { it.remainingCredits })
            // saveUser keeps only the given user.
            assertEquals(listOf("u2"), database.userDao().findAll().map { it.id })
        }
    }

    @Test
    fun deletingPnrsKeepsTheVipPass() {
        val pnrDao = database.pnrDao()
        io {
            listOf("VIPVIP", "ABC123", "XYZ789").forEach { pnrDao.addOrUpdatePnr(pnr(it)) }
            execute(pnrDao.deleteExceptVipQuery)
            assertEquals(listOf("VIPVIP"), pnrDao.findAll().map { it.id })
            execute(pnrDao.deleteAllQuery)
            assertEquals(emptyList<String>(), pnrDao.findAll().map { it.id })
        }
    }

    private fun execute(query: room.SharedStatement) {
        val statement = query.acquire()
        try {
            statement.executeUpdateDelete()
        } finally {
            query.release(statement)
        }
    }

    @Test
    fun creditsMustBelongToAStoredPnr() {
        val repository = AppRepository()
        io {
            try {
                database.creditDao().addOrUpdateCredit(credit("NOPNR", CreditType.VIDEO, 1))
                fail("a credit of an unknown PNR was stored")
            } catch (expected: SQLiteConstraintException) {
            }
            repository.savePnr(pnr("ABC123"))
            repository.saveCredits(listOf(credit("ABC123", CreditType.PODCAST, 1)))
            try {
                database.pnrDao().deletePnr(pnr("ABC123"))
                fail("a PNR with credits was deleted")
            } catch (expected: SQLiteConstraintException) {
            }
            // The repository deletes the credits and segments first.
            repository.saveSegments(listOf(flight("1", "ABC123", 5_000)))
            repository.deletePnr(pnr("ABC123"))
            assertNull(database.pnrDao().findById("ABC123"))
            assertEquals(0, database.creditDao().getAll().size)
            assertEquals(0, database.flightDao().findByPnrId("ABC123").size)
        }
    }

    @Test
    fun activePnrIsTheOneFlyingFirstElseTheVipPass() {
        val repository = AppRepository()
        io {
            assertNull(repository.findActivePnr())
            listOf("VIPVIP", "LATE01", "SOON01").forEach { repository.savePnr(pnr(it)) }
            assertEquals("VIPVIP", repository.findActivePnr()?.id)
            repository.saveSegments(listOf(flight("1", "LATE01", 9_000), flight("2", "SOON01", 7_000),
                flight("3", "LATE01", 1_000).apply { isOutdated = true }))
            assertEquals("SOON01", repository.findActivePnr()?.id)
            assertNotNull(repository.getCreditedPnrs())
        }
    }

    @Test
    fun observedUsersFollowTheTable() {
        val repository = AppRepository()
        val seen = mutableListOf<User?>()
        repository.observeUsers().observeForever { seen.add(it) }
        waitFor { seen.isNotEmpty() }
        assertNull(seen.last())
        io { repository.saveUser(User().apply { id = "u1"; email = "ada@example.com" }) }
        waitFor { seen.last()?.id == "u1" }
    }

    /** Room computes on its own executor and hands the value to the main looper. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
