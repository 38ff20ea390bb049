package com.tornetec.android.afpress.ui.media.detail.press

import android.view.View
import android.view.ViewGroup
import app.media.AbstractMediaListFragment
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.catalog.CatalogFragment
import com.tornetec.android.afpress.ui.media.SignedIn
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import com.tornetec.android.afpress.ui.media.SignedIn.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Without magazine credits, the list and the detail screen warn instead of downloading. */
@RunWith(RobolectricTestRunner::class)
class NoCreditsTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun noCreditsShowsTheWarning() {
        val main = SignedIn.openMain(credits = 0)
        main.binding.bottomNavigation.selectedItemId = R.id.catalog
        idle { main.findViewById<View>(R.id.magazinesCard) != null }
        val host = main.supportFragmentManager.fragments.last()
        (host.childFragmentManager.fragments.first() as CatalogFragment).requireView().findViewById<View>(R.id.magazinesCard).performClick()
        idle { (host.childFragmentManager.fragments.first() as? AbstractMediaListFragment<*>)?.view?.let { "Stand-in Business Weekly" in texts(it) } == true }
        val list = host.childFragmentManager.fragments.first() as AbstractMediaListFragment<*>
        val warning = main.getString(R.string.warning_download_no_credit_magazine)
        assertEquals(warning, list.binding.creditMessage.text.toString())

        // the Business row's issue, which is not free
        (((list.binding.recyclerView.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(PressDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { detail.binding.primaryButton.text.isNotEmpty() }
        assertFalse(detail.binding.primaryButton.isEnabled)
        assertEquals(View.VISIBLE, detail.binding.secondaryButton.visibility)
        detail.binding.secondaryButton.performClick()
        idle { ShadowToast.getTextOfLatestToast() == warning }
        assertEquals(warning, ShadowToast.getTextOfLatestToast())
    }
}
