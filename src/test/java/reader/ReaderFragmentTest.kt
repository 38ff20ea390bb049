package reader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import app.pdf.tiles.PdfTileLoader
import app.pdf.tiles.TileKey
import androidx.preference.PreferenceManager
import app.tutorial.ReaderTutorialsFragment
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.data.product.Product
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.feature.zoom.RalvaVelView
import com.evdarix.onereader.repository.ProductRepository
import com.evdarix.reader.ReaderBehindGate
import com.evdarix.reader.ReaderBehindGate.app
import com.evdarix.reader.ReaderBehindGate.issue
import com.evdarix.reader.ReaderBehindGate.reader
import com.evdarix.reader.ReaderBehindGate.settle
import com.evdarix.reader.XmlPdfReaderDataSource
import com.tornetec.android.afpress.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Behind the licence gate: the page reader as OneReaderActivity starts it after a passed check. */
@RunWith(RobolectricTestRunner::class)
class ReaderFragmentTest {

    private fun open(settings: ReaderSettings, repository: (XmlPdfReaderDataSource) -> ProductRepository = { it }) =
        ReaderBehindGate.open(ReaderBehindGate.intent(settings, repository = repository))

    @Test
    fun pagesShowFromTheSavedPageWithStripAndSummaryAndTheLastPageReadIsSaved() {
        val fragment = open(ReaderSettings().apply { targetPageNumber = 2 }).reader()
        val model = fragment.viewModel!!
        assertEquals(3, fragment.pagesAdapter.itemCount)
        assertEquals(3, fragment.zalnoLixAdapter!!.itemCount)
        assertEquals(2, model.pageReadLiveData.value)
        assertEquals(2, fragment.binding.orToolbar.readingProgress.progress)
        assertEquals("Le Journal", fragment.binding.orToolbar.title.text.toString())
        assertEquals(View.GONE, fragment.binding.fallbackView.visibility)
        // the page on screen shows its LD image; the mini summary lists the visible articles
        val page = fragment.binding.pagesRecyclerView.getChildAt(0).findViewById<RalvaVelView>(R.id.page_image)
        assertNotNull(page.firstLdBitmap)
        assertEquals(listOf("Front page", "Native"), (0 until fragment.miniSummaryAdapter.itemCount).map { fragment.miniSummaryAdapter.currentList[it]?.title })

        fragment.scrollToPage(3, false)
        settle { model.pageReadLiveData.value == 3 && PreferenceManager.getDefaultSharedPreferences(app).getInt(issue.episodeId, 0) == 3 }
        assertEquals(3, model.pageReadLiveData.value)
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt(issue.episodeId, 0))
    }

    @Test
    fun theTutorialShowsOnceUntilClosed() {
        val settings = ReaderSettings().apply { showReaderTutorials = true }
        val first = open(settings)
        val tutorial = first.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ReaderTutorialsFragment
        tutorial.requireView().findViewById<View>(R.id.close_button).performClick()
        settle { first.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) is ReaderFragment }
        assertTrue(first.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) is ReaderFragment)

        val second = open(settings)
        assertNull(second.supportFragmentManager.findFragmentByTag(ReaderTutorialsFragment::class.java.name))
    }

    @Test
    fun aFailedLoadShowsTheErrorScreenAndRetryLoadsThePages() {
        var calls = 0
        val fragment = open(ReaderSettings()) { source ->
            object : ProductRepository by source {
                override fun getProduct(onSuccess: (Product) -> Unit, onFailure: (ReaderError) -> Unit) {
                    if (calls++ == 0) onFailure(ReaderError.ProductError.ProductCorruptedError("unreadable"))
                    else source.getProduct(onSuccess, onFailure)
                }
            }
        }.reader()
        val popIn = fragment.binding.fallbackView.binding.fallbackPopinView.binding
        assertEquals(app.getString(R.string.or_reader_error_product_corrupted_error), popIn.message.text.toString())
        assertEquals(0, fragment.pagesAdapter.itemCount)

        popIn.retryButton.performClick()
        settle { fragment.pagesAdapter.itemCount == 3 && fragment.binding.fallbackView.visibility == View.GONE }
        assertEquals(3, fragment.pagesAdapter.itemCount)
        assertEquals(View.GONE, fragment.binding.fallbackView.visibility)
    }

    @Test
    @Config(qualifiers = "land", shadows = [ShadowPdfRenderer::class, ShadowPdfPage::class])
    fun inLandscapeARightToLeftIssueShowsSpreadsFromTheRightAndAZoomRendersTheVisibleHdTiles() {
        val fragment = ReaderBehindGate.open(ReaderBehindGate.intent(ReaderSettings(), direction = "rtl")).reader()
        assertTrue(fragment.viewModel!!.doublePage)
        assertTrue(fragment.layoutManager.reverseLayout)
        // the cover alone, then pages 2 and 3 side by side, page 3 on the left
        assertEquals(2, fragment.pagesAdapter.itemCount)
        fragment.scrollToPage(2, false)
        settle { fragment.binding.pagesRecyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RalvaVelView>(R.id.page_image)?.renderers?.any { it is PdfTileLoader && it.enabled } == true }
        val page = fragment.binding.pagesRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RalvaVelView>(R.id.page_image)
        assertEquals(3 to 2, page.firstPage!!.number to page.secondPage!!.number)

        // a zoom draws the finer tiles of the visible area only
        val canvas = Canvas(Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888))
        val loader = page.renderers.filterIsInstance<PdfTileLoader>().single()
        fun drawnTiles(): List<TileKey> {
            page.draw(canvas)
            fun tiles() = (0 until loader.tiles.size()).flatMap { loader.tiles.valueAt(it) }.map { it as TileKey }
            settle { tiles().any { it.drawable != null } && tiles().all { !it.rendered || it.drawable != null } } // each tile asked for is drawn
            return tiles().filter { it.drawable != null }
        }
        val fit = drawnTiles().maxOf { it.zIndex }
        page.setScale(3f)
        val zoomed = drawnTiles().filter { it.zIndex > fit }
        val top = zoomed.maxOf { it.zIndex }
        assertTrue(zoomed.all { RectF.intersects(it.bounds, loader.visibleRect!!) })
        assertTrue(zoomed.count { it.zIndex == top } < loader.tiles[top].size)
    }
}
