package com.tornetec.android.debug

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.account.SignedIn
import com.tornetec.android.afpress.ui.account.SignedIn.idle
import com.tornetec.android.afpress.ui.account.SignedIn.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The debug screens list the stored session and bookings. */
@RunWith(RobolectricTestRunner::class)
class DebugActivitiesTest {

    @get:Rule
    val server = StandInServerRule()

    /** The texts of the list's rows once it has [title]'s row. */
    private fun rows(list: RecyclerView, title: String): List<String> {
        var texts = emptyList<String>()
        idle {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 100000)
            texts = (0 until list.childCount).map { list.getChildAt(it) }
                .map { row -> (row as? TextView)?.text?.toString() ?: row.findViewById<TextView>(com.tornetec.android.afpress.R.id.description).text.toString() }
            title in texts
        }
        return texts.takeIf { title in it } ?: error("no row $title")
    }

    @Test
    fun theDebugScreensListTheSessionAndTheBookings() {
        SignedIn.byBooking()
        val main = Robolectric.buildActivity(MainDebugActivity::class.java).setup().get()
        val rows = rows(main.binding.list, "Session")
        assertTrue(rows.any { it.startsWith("isLogged :") && it.endsWith("true") })
        assertTrue(rows.any { it.startsWith("getCreditMagazine :") })

        val pnrs = (0 until main.binding.list.childCount).map { main.binding.list.getChildAt(it) }
            .single { (it as? TextView)?.text == "Pnrs" }
        pnrs.performClick()
        assertEquals(listOf(PnrsDebugActivity::class.java.name), started(main))
        val bookings = Robolectric.buildActivity(PnrsDebugActivity::class.java).setup().get()
        val bookingRows = rows(bookings.binding.list, "STD123")
        assertTrue(bookingRows.any { it.startsWith("FullName :") && it.contains("Jean Dupont") })
        assertTrue(bookingRows.any { it.startsWith("Flight ") })
    }
}
