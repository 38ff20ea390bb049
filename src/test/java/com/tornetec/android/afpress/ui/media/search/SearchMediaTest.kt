package com.tornetec.android.afpress.ui.media.search

import android.view.View
import app.databinding.SearchResultsBinding
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.media.SignedIn
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import com.tornetec.android.afpress.ui.media.SignedIn.texts
import com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The catalogue's search: the stored catalogue filtered by the typed title, a tap opens the issue. */
@RunWith(RobolectricTestRunner::class)
class SearchMediaTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun searchFindsAnIssueByItsTitle() {
        val main = SignedIn.openMain()
        main.binding.bottomNavigation.selectedItemId = R.id.catalog
        idle { main.findViewById<View>(R.id.magazinesCard) != null }
        shadowOf(main).clickMenuItem(R.id.actionSearch)
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val search = Robolectric.buildActivity(SearchMediaActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val binding = search.binding as SearchResultsBinding

        binding.searchInput.setText("business")
        idle { "Stand-in Business Weekly" in texts(binding.recyclerView) }
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
        assertEquals(1, search.adapter.itemCount)
        assertTrue(texts(binding.recyclerView).contains("Stand-in Business Weekly"))
        binding.recyclerView.getChildAt(0).performClick()
        idle { shadowOf(search).peekNextStartedActivity() != null }
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(PressDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("103_1031_900301", detail.getStringExtra("mediaID"))

        // the close action clears the query and the results
        shadowOf(search).clickMenuItem(R.id.actionClose)
        idle { binding.recyclerView.visibility == View.GONE }
        assertEquals("", binding.searchInput.text.toString())
        assertEquals(View.GONE, binding.recyclerView.visibility)
    }
}
