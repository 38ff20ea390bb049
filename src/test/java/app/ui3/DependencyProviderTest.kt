package app.ui3

import android.os.Looper
import com.tornetec.android.afpress.StandInServerRule
import database.DataSnapshot
import database.DatabaseError
import database.DatabaseRef
import database.Query
import database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The VIP booking path's database reference (index 1), read from the stand-in server's database. */
@RunWith(RobolectricTestRunner::class)
class DependencyProviderTest {

    @get:Rule
    val server = StandInServerRule()

    private fun read(query: Query): DataSnapshot {
        var snapshot: DataSnapshot? = null
        var error: DatabaseError? = null
        query.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(data: DataSnapshot) {
                snapshot = data
            }

            override fun onCancelled(databaseError: DatabaseError) {
                error = databaseError
            }
        })
        val deadline = System.currentTimeMillis() + 60_000
        while (snapshot == null && error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        error?.let { throw it.toException() }
        return snapshot ?: throw AssertionError("no answer from the database")
    }

    @Test
    fun vipReferenceFindsTheLastNameStoredUnderTheFirstName() {
        val reference = DependencyProvider.databaseProvider.invoke() as DatabaseRef

        val found = read(reference.orderByKey().equalTo("Camille"))

        assertEquals("vipvip", found.key)
        assertEquals("Standin", found.child("Camille").value)
    }

    @Test
    fun vipReferenceFindsNoOneForAnUnknownFirstName() {
        val reference = DependencyProvider.databaseProvider.invoke() as DatabaseRef

        val found = read(reference.orderByKey().equalTo("Nobody"))

        assertFalse(found.hasChildren())
    }
}
