package com.evdarix.onereader.feature.base.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reader's error screen: the pop-in replaces the progress bar, retry only when it can run. */
@RunWith(RobolectricTestRunner::class)
class OrFallbackViewTest {

    private val view = OrFallbackView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
    private val popIn get() = view.binding.fallbackPopinView.binding

    @Test
    fun anErrorWithRetryShowsItsTextsAndRetryCallsBack() {
        var retried = false

        view.showPopIn("Page error", "The page could not be shown", 0, { retried = true }, null)

        assertEquals(View.GONE, view.binding.fallbackProgressBar.visibility)
        assertEquals("Page error", popIn.title.text.toString())
        assertEquals("The page could not be shown", popIn.message.text.toString())
        assertEquals(View.VISIBLE, popIn.closeButton.visibility)
        assertEquals(View.VISIBLE, popIn.retryButton.visibility)
        popIn.retryButton.performClick()
        assertTrue(retried)
    }

    @Test
    fun withoutRetryActionOnlyCloseShows() {
        var closed = false

        view.showPopIn(null, null, 0, null, { closed = true })

        assertEquals(View.GONE, popIn.retryButton.visibility)
        popIn.closeButton.performClick()
        assertTrue(closed)
    }
}
