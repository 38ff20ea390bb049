package reader

import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import app.analytics.AnalyticsTracker
import app.episode.Episode
import app.episode.Rubric
import app.evdarix.actions.AnalyticsReaderListener
import app.tutorial.ReaderTutorialsFragment
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.data.product.Product
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.feature.OneReaderActivity
import com.evdarix.onereader.feature.zoom.RalvaVelView
import com.evdarix.onereader.repository.ProductRepository
import com.evdarix.reader.IssuePackage
import com.evdarix.reader.XmlPdfReaderDataSource
import com.tornetec.android.afpress.R
import j4.DownloadStatus
import j4.MediaType
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Behind the licence gate: the page reader as OneReaderActivity starts it after a passed check. */
@RunWith(RobolectricTestRunner::class)
class ReaderFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val issue = Episode("12_3_45", "Le Journal", null, true, false, emptyList<Pair<Rubric, Int>>(), listOf(Locale.FRANCE),
        MediaType.NEWSPAPER, 10L, "", Date(), false, true, DownloadStatus.DOWNLOADED, Date(), "", null, null, null, null, null,
        false, true, null, null)

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    /** OneReaderActivity on the issue, its gate's dialog put away, and its ReaderFragment added as onCreate adds it. */
    private fun open(settings: ReaderSettings, repository: (XmlPdfReaderDataSource) -> ProductRepository = { it }): OneReaderActivity {
        val source = XmlPdfReaderDataSource(settings)
        source.init(app, IssuePackage.write(pages = 3, images = true).path)
        val listener = AnalyticsReaderListener(issue, get(AnalyticsTracker::class.java), app)
        val intent = OneReaderActivity.newIntent(app, settings, repository(source), listener)
        val activity = Robolectric.buildActivity(OneReaderActivity::class.java, intent).setup().get()
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.oneReaderContainer, ReaderFragment(), ReaderFragment::class.java.name).commitNow()
        settle()
        return activity
    }

    private fun OneReaderActivity.reader() = supportFragmentManager.findFragmentByTag(ReaderFragment::class.java.name) as ReaderFragment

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
        settle()
        assertEquals(3, model.pageReadLiveData.value)
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt(issue.episodeId, 0))
    }

    @Test
    fun theTutorialShowsOnceUntilClosed() {
        val settings = ReaderSettings().apply { showReaderTutorials = true }
        val first = open(settings)
        val tutorial = first.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ReaderTutorialsFragment
        tutorial.requireView().findViewById<View>(R.id.close_button).performClick()
        settle()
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
        settle()
        assertEquals(3, fragment.pagesAdapter.itemCount)
        assertEquals(View.GONE, fragment.binding.fallbackView.visibility)
    }
}
