package search

import android.content.Context
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The in-issue search's own states, shown when there is no provider or nothing is found. */
@RunWith(RobolectricTestRunner::class)
class SearchEmptyStateTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun noResultNamesTheSearchedText() {
        val state = SearchResultEmpty("brexit")

        assertEquals("No result for \"brexit\"", state.getTitle(context))
        assertEquals("Check the spelling or try other words.", context.getString(state.descriptionRes!!))
        assertFalse(state.isError)
        assertEquals(SearchResultEmpty("brexit"), state)
    }

    @Test
    fun tooShortAndNotStartedHaveATitleOnly() {
        assertEquals("Type at least 3 characters", SearchTooShortError.INSTANCE.getTitle(context))
        assertNull(SearchTooShortError.INSTANCE.descriptionRes)
        assertNull(SearchNotStarted.INSTANCE.descriptionRes)
    }

    @Test
    fun errorStatesShowTheirIcons() {
        // The icons are written as numbers in the code; the resources keep those ids.
        assertTrue(NoResultsError.INSTANCE.isError)
        assertTrue(InternetError.INSTANCE.isError)
        assertNotNull(ContextCompat.getDrawable(context, NoResultsError.INSTANCE.iconRes))
        assertNotNull(ContextCompat.getDrawable(context, SearchTooShortError.INSTANCE.iconRes))
        assertEquals("No connection", InternetError.INSTANCE.getTitle(context))
    }
}
