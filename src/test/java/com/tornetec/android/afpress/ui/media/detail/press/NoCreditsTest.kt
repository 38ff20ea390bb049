package com.tornetec.android.afpress.ui.media.detail.press

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.download.ShadowServedDownloadManager
import app.media.AbstractMediaListFragment
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.account.SignedIn.byBooking
import com.tornetec.android.afpress.ui.catalog.CatalogFragment
import com.tornetec.android.afpress.ui.main.MainActivity
import com.tornetec.android.afpress.ui.media.SignedIn
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import app.data.MediaRepository
import j4.MediaType
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.json.JSONArray
import com.tornetec.android.afpress.ui.media.SignedIn.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Without magazine credits, the list and the issue's detail screen warn instead of downloading. */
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
        ((list.binding.recyclerView.getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(PressDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { detail.binding.primaryButton.text.isNotEmpty() }
        assertFalse(detail.binding.primaryButton.isEnabled)
        assertEquals(View.VISIBLE, detail.binding.secondaryButton.visibility)
        assertEquals(main.getString(R.string.media_detail_why), detail.binding.secondaryButton.text.toString())
        detail.binding.secondaryButton.performClick()
        idle { ShadowToast.getTextOfLatestToast() == warning }
        assertEquals(warning, ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(shadows = [ShadowServedDownloadManager::class])
    fun theLastCreditGoesToOnePaidDownloadWhichTheServiceIsToldOf() {
        // the booking has one magazine credit left, and the Business row a second magazine, not free
        val bookings = File(server.data, "bookings.json")
        bookings.writeText(bookings.readText().replaceFirst("\"total\": 3, \"remaining\": 3", "\"total\": 3, \"remaining\": 1"))
        val catalog = File(server.data, "catalog.json")
        catalog.writeText(catalog.readText().replace("\"titles\": [\"103\"]", "\"titles\": [\"103\", \"104\"]").replace("\"publications\": [",
            "\"publications\": [{\"mid\": \"104\", \"discriminator\": \"magazine_title\", \"title\": \"Stand-in Monthly\", \"versions\": [{\"mid\": \"1041\", " +
                "\"is_main\": true, \"language_code\": \"en-GB\", \"issues\": [{\"mid\": \"900401\", \"date\": \"D-5\", \"is_free\": false, \"has_right\": true}]}]},"))
        byBooking()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("refreshSession", false)).setup().get()
        idle { main.binding.bottomNavigation.menu.findItem(R.id.catalog) != null }
        main.binding.bottomNavigation.selectedItemId = R.id.catalog
        val tab = { main.supportFragmentManager.fragments.last().childFragmentManager.fragments.firstOrNull() }
        idle { tab()?.view?.findViewById<View>(R.id.magazinesCard)?.visibility == View.VISIBLE }
        tab()!!.requireView().findViewById<View>(R.id.magazinesCard).performClick()
        val list = { (tab() as? AbstractMediaListFragment<*>)?.binding }
        val message = { list()?.creditMessage?.text?.toString() }
        // the Business row's issues
        val issues = { (list()?.recyclerView?.getChildAt(0) as ViewGroup?)?.getChildAt(2) as ViewGroup? }
        idle { message() == main.getString(R.string.media_list_one_credit_available) && issues()?.childCount == 2 }
        val open = { index: Int ->
            issues()!!.getChildAt(index).performClick()
            idle { shadowOf(main).peekNextStartedActivity() != null }
            Robolectric.buildActivity(PressDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }

        // one paid download: the credit shown drops and the service is told of it
        val weekly = open(0)
        idle { weekly.binding.primaryButton.run { isEnabled && text.toString() == weekly.getString(R.string.media_detail_download) } }
        weekly.binding.primaryButton.performClick()
        idle { weekly.binding.primaryButton.text.toString() == weekly.getString(R.string.media_detail_read) }
        val warning = main.getString(R.string.warning_download_no_credit_magazine)
        idle { message() == warning }
        assertEquals(warning, message())
        // told once the download is done, with the date it was added
        val acks = File(server.data, "state/acks.json")
        idle { acks.length() > 0 }
        val added = runBlocking { GlobalContext.get().get<MediaRepository>().getMedia(MediaType.PRESS) }.first { it.title == "Stand-in Business Weekly" }.downloadDate
        assertEquals(listOf("MAGAZINE Stand-in Business Weekly ${SimpleDateFormat("yyyy-MM-dd'T'HH:mm").format(added)}"),
            JSONArray(acks.readText()).let { a -> (0 until a.length()).map { a.getJSONObject(it).run { "${get("type")} ${get("pressTitle")} ${get("pressDate")}" } } })
        // the second paid magazine warns instead of downloading
        val monthly = open(1)
        idle { monthly.binding.secondaryButton.visibility == View.VISIBLE }
        assertFalse(monthly.binding.primaryButton.isEnabled)
        monthly.binding.secondaryButton.performClick()
        idle { ShadowToast.getTextOfLatestToast() == warning }
        assertEquals(warning, ShadowToast.getTextOfLatestToast())
    }
}
