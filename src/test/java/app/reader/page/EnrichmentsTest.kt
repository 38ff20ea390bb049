package app.reader.page

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.reader.article.ArticlesFragment
import app.video.VideoFragment
import com.evdarix.onereader.data.product.Box
import com.evdarix.onereader.data.session.ReaderListener
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.feature.image.SlideShowActivity
import com.evdarix.onereader.feature.zoom.RalvaVelView
import com.evdarix.reader.ReaderBehindGate
import com.evdarix.reader.ReaderBehindGate.reader
import com.evdarix.reader.ReaderBehindGate.settle
import com.tornetec.android.afpress.R
import htmlview.HtmlFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import render.BoxRenderer

/** Behind the licence gate: each enrichment box of a page does its job when the page hands it on. */
@RunWith(RobolectricTestRunner::class)
class EnrichmentsTest {

    @Test
    fun eachEnrichmentBoxOfThePageOpensWhatItPointsAt() {
        val heard = mutableListOf<String>()
        val listener = object : ReaderListener {
            override fun onEnrichmentClicked(box: Box) { heard += box.type.name }
        }
        val activity = ReaderBehindGate.open(ReaderBehindGate.intent(ReaderSettings(), listener))
        val reader = activity.reader()
        val page = reader.binding.pagesRecyclerView.getChildAt(0).findViewById<RalvaVelView>(R.id.page_image)
        val boxes = page.renderers.filterIsInstance<BoxRenderer>().single().boxes.map { it.box }
        fun tap(index: Int, shown: () -> Boolean = { shadowOf(activity).peekNextStartedActivity() != null }): Intent? {
            page.attacher!!.onEnrichmentClicked.invoke(boxes[index])
            settle(shown)
            return shadowOf(activity).nextStartedActivity
        }
        fun top() = activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer)

        tap(0) { (top() as? ArticlesFragment)?.viewModel?.currentArticle != null }
        assertEquals("Front page", (top() as ArticlesFragment).viewModel!!.currentArticle!!.title)
        activity.supportFragmentManager.popBackStackImmediate()
        tap(1) { reader.viewModel!!.currentIndex == 2 }
        assertEquals(2, reader.viewModel!!.currentIndex)
        val mail = tap(2)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("ed@example.org", "desk@example.org", "Hi there"),
            listOf(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single(), mail.getStringArrayExtra(Intent.EXTRA_CC)!!.single(), mail.getStringExtra(Intent.EXTRA_SUBJECT)))
        assertEquals("https://example.org/more", tap(3)!!.dataString)
        assertEquals(null, tap(4) { top() is VideoFragment })
        assertTrue((top() as VideoFragment).videoUri!!.path!!.endsWith("product/media/clip.mp4"))
        assertEquals("audio/*", tap(5)!!.type)
        assertEquals(null, tap(6) { top() is HtmlFragment })
        val html = (top() as HtmlFragment).binding!!.webView
        assertTrue(shadowOf(html).lastLoadDataWithBaseURL.data.contains("Quiz"))
        // the system recreates the HTML view from its saved state alone, as after a rotation
        val again = HtmlFragment().apply { setInitialSavedState(activity.supportFragmentManager.saveFragmentInstanceState(top()!!)) }
        activity.supportFragmentManager.beginTransaction().add(R.id.oneReaderContainer, again).commitNow()
        settle { again.binding?.webView?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertTrue(shadowOf(again.binding!!.webView).lastLoadDataWithBaseURL.data.contains("Quiz"))
        val slides = tap(7)!!
        assertEquals(listOf("ARTICLE", "INTERNAL_LINK", "MAIL_LINK", "LINK", "VIDEO", "AUDIO", "HTML", "SLIDESHOW"), heard)

        // the slideshow is an activity of the manifest, showing the pictures with their texts
        val show = Robolectric.buildActivity(SlideShowActivity::class.java, slides).setup().get()
        val root = show.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        assertEquals("Gallery", (root.getChildAt(0) as android.widget.TextView).text.toString())
        assertEquals(2, (root.getChildAt(2) as RecyclerView).adapter!!.itemCount)
    }
}
