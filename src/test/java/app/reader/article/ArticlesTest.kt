package app.reader.article

import android.view.View
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.data.session.ReaderListener
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.feature.OneReaderArticlesActivity
import com.evdarix.onereader.repository.BaseListener
import com.evdarix.reader.IssuePackage
import com.evdarix.reader.ReaderBehindGate
import com.evdarix.reader.ReaderBehindGate.app
import com.evdarix.reader.ReaderBehindGate.reader
import com.evdarix.reader.ReaderBehindGate.settle
import com.tornetec.android.afpress.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Behind the licence gate: the articles over the page reader, and the articles activity. */
@RunWith(RobolectricTestRunner::class)
class ArticlesTest {

    private val events = mutableListOf<String>()
    private val listener = object : ReaderListener {
        override fun articleReaderSettingUpdated(displayMode: DisplayMode, fontSize: Int, screenOrientation: Int) {
            events += "settings $displayMode $fontSize $screenOrientation"
        }
        override fun onArticleBookMarkClicked(article: IArticle, isBookMarked: Boolean, bookmarkListener: BaseListener<Boolean>) {
            events += "bookmark ${article.title}"
        }
        override fun onShareClicked(article: IArticle) { events += "share ${article.title}" }
    }
    private val settings = ReaderSettings().apply { bookmarkEnabled = true; shareEnabled = true; textToSpeechEnabled = true }

    @Test
    fun anArticleOpensOverTheReaderAndItsSettingsBookmarkAndShareReachTheListener() {
        val activity = ReaderBehindGate.open(ReaderBehindGate.intent(settings, listener))
        val reader = activity.reader()
        reader.openArticle(reader.viewModel!!.session.productRepository.getArticle(IssuePackage.NATIVE)!!)
        settle()
        val articles = activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ArticlesFragment
        assertEquals(2, articles.adapter.itemCount)
        assertEquals("Native", articles.viewModel!!.currentArticle!!.title)

        // the personalize panel: larger text, wider lines, dark mode; closing it reports them
        val bar = articles.personalizeBinding
        bar.personalizeConstraint.performClick()
        settle()
        (articles.textSizeBinding.x as View).performClick()
        (articles.lineSpacingBinding.w as View).performClick()
        (articles.darkLightBinding.e as View).performClick()
        (articles.brightnessBinding.x as android.widget.SeekBar).progress = 51
        bar.personalizeConstraint.performClick()
        settle()
        assertEquals(0.2f, activity.window.attributes.screenBrightness, 0.01f)
        assertEquals(1.1, (articles.adapter.v.f[1] as app.article.PageItem).textSizeMultiplier!!, 0.01)
        assertEquals(listOf("settings DARK 6 6"), events)
        assertEquals("DARK", util.getPreferences(app).getString("display_config", null))

        assertEquals(View.VISIBLE, bar.bookmarkConstraint.visibility)
        bar.bookmarkConstraint.performClick()
        bar.shareConstraint.performClick()
        assertEquals(listOf("bookmark Native", "share Native"), events.drop(1))
        assertTrue(articles.viewModel!!.bookmarkState.d()!!)
    }

    @Test
    fun theArticlesActivityOpensOnTheGivenArticle() {
        val intent = ReaderBehindGate.intent(settings, listener) { r, l -> OneReaderArticlesActivity.newIntent(app, settings, r, l, 1) }
        val activity = ReaderBehindGate.start(OneReaderArticlesActivity::class.java, intent)
        settle()
        val articles = activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ArticlesReaderFragment
        assertEquals(2, articles.adapter.itemCount)
        assertEquals("Native", articles.viewModel!!.currentArticle!!.title)
    }
}
