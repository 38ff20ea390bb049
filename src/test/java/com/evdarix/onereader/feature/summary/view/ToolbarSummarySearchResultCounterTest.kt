package com.evdarix.onereader.feature.summary.view

import android.widget.TextView
import com.evdarix.onereader.data.DisplayMode
import com.tornetec.android.afpress.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The articles toolbar's counter of the search result being read. */
@RunWith(RobolectricTestRunner::class)
class ToolbarSummarySearchResultCounterTest {

    private fun counter() = ToolbarSummarySearchResultCounter(
        RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build()
    )

    @Test
    fun showsTheResultOneBased() {
        val view = counter()

        view.setCounter(2, 10)

        assertEquals("3 / 10", view.findViewById<TextView>(R.id.counter).text.toString())
    }

    @Test
    fun followsTheDisplayMode() {
        val view = counter()
        val counter = view.findViewById<TextView>(R.id.counter)

        view.setDisplayMode(DisplayMode.LIGHT)
        val light = counter.currentTextColor
        view.setDisplayMode(DisplayMode.DARK)

        assertNotEquals(light, counter.currentTextColor)
    }
}
