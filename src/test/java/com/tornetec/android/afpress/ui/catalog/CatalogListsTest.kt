package com.tornetec.android.afpress.ui.catalog

import android.view.View
import android.view.ViewGroup
import app.media.AbstractMediaListFragment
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The catalogue tab's cards open the media lists, filled from the stand-in server's catalogues. */
@RunWith(RobolectricTestRunner::class)
class CatalogListsTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun eachCardOpensItsListOfTheCatalogue() {
        val main = SignedIn.openMain()
        main.binding.bottomNavigation.selectedItemId = R.id.catalog
        idle { main.findViewById<View>(R.id.newspapersCard) != null }
        val host = main.supportFragmentManager.fragments.last()
        assertTrue(texts(host.childFragmentManager.fragments.first().requireView())
            .containsAll(listOf("Catalogue", "Magazines", "Newspapers", "Videos", "Audio")))
        fun open(card: Int, shown: (AbstractMediaListFragment<*>) -> Boolean): AbstractMediaListFragment<*> {
            (host.childFragmentManager.fragments.first() as CatalogFragment).requireView().findViewById<View>(card).performClick()
            idle { (host.childFragmentManager.fragments.first() as? AbstractMediaListFragment<*>)?.takeIf { it.view != null }?.let(shown) == true }
            return host.childFragmentManager.fragments.first() as AbstractMediaListFragment<*>
        }
        fun back() = main.onBackPressedDispatcher.onBackPressed().also { idle { (host.childFragmentManager.fragments.first() as? CatalogFragment)?.view != null } }

        val newspapers = open(R.id.newspapersCard) { "Le Quotidien Stand-in" in texts(it.requireView()) }
        assertTrue(texts(newspapers.requireView()).containsAll(listOf("News", "Le Quotidien Stand-in", "3", "credits available")))
        back()
        assertTrue(open(R.id.podcastsCard) { it.adapter.itemCount > 0 }.adapter.itemCount > 0)
        back()
        // no video catalogue is served: the empty state offers a retry
        val videos = open(R.id.videosCard) { it.binding.emptyGroup.visibility == View.VISIBLE }.binding
        assertEquals(View.VISIBLE, videos.emptyGroup.visibility)
        assertEquals(View.VISIBLE, videos.actionButton.visibility)
        back()

        val magazines = open(R.id.magazinesCard) { "Stand-in Magazine" in texts(it.requireView()) }
        assertTrue(texts(magazines.requireView()).containsAll(listOf("Business", "Stand-in Business Weekly", "Lifestyle", "Stand-in Magazine")))
        // a tapped issue opens its detail screen
        val row = magazines.binding.recyclerView.getChildAt(0) as ViewGroup
        (row.getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PressDetailActivity::class.java.name, next.component!!.className)
        assertEquals("103_1031_900301", next.getStringExtra("mediaID"))
    }
}
