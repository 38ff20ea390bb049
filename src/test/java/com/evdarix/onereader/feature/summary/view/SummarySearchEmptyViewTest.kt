package com.evdarix.onereader.feature.summary.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.tornetec.android.afpress.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import search.InternetError
import search.SearchTooShortError

/** The summary search's empty view: what it shows for each of the search's own states. */
@RunWith(RobolectricTestRunner::class)
class SummarySearchEmptyViewTest {

    private val view = SummarySearchEmptyView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())

    @Test
    fun anErrorShowsItsTextsAndARetryThatCallsBack() {
        var retried = false
        view.onRetry = { retried = true }

        view.state = InternetError.INSTANCE

        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("No connection", view.findViewById<TextView>(R.id.or_summary_search_results_empty_title).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.or_summary_search_results_empty_description).visibility)
        val retry = view.findViewById<Button>(R.id.or_summary_search_result_viewer_retry)
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        assertTrue(retried)
    }

    @Test
    fun aTooShortQueryHasNoDescriptionNorRetryAndNoStateHidesTheView() {
        view.state = SearchTooShortError.INSTANCE

        assertEquals("Type at least 3 characters", view.findViewById<TextView>(R.id.or_summary_search_results_empty_title).text.toString())
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.or_summary_search_results_empty_description).visibility)
        assertEquals(View.GONE, view.findViewById<Button>(R.id.or_summary_search_result_viewer_retry).visibility)

        view.state = null

        assertEquals(View.GONE, view.visibility)
    }
}
