package fragments

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.evdarix.actions.IssueSearchProvider
import app.reader.article.ArticlesFragment
import app.summary.SummaryToolbarBinding
import app.summary2.model.ArticleSummaryModel
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.feature.OneReaderActivity
import com.evdarix.reader.IssuePackage
import com.evdarix.reader.ReaderBehindGate
import com.evdarix.reader.ReaderBehindGate.app
import com.evdarix.reader.ReaderBehindGate.reader
import com.evdarix.reader.ReaderBehindGate.settle
import com.tornetec.android.afpress.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Behind the licence gate: the summary's search bar searches the issue through the app's search provider. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun aShortQueryAndAQueryWithoutResultsShowTheirMessagesAndAWordFindsItsArticle() {
        val settings = ReaderSettings().apply { isSummaryEnabled = true }
        val activity = ReaderBehindGate.open(ReaderBehindGate.intent(settings,
            newIntent = { r, l -> OneReaderActivity.newIntent(app, settings, r, l, IssueSearchProvider(r)) }))
        val reader = activity.reader()
        reader.openArticle(reader.viewModel!!.session.productRepository.getArticle(IssuePackage.NATIVE)!!)
        settle { (activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as? ArticlesFragment)?.binding != null }
        (activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ArticlesFragment).binding!!.toolbar.summaryButton.performClick()
        settle { (activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as? BackHandlerFragment)?.binding != null }
        val summary = activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as BackHandlerFragment
        val toolbar = summary.binding!!.g as SummaryToolbarBinding
        toolbar.searchButton.performClick()
        val input = toolbar.searchView.findViewById<EditText>(R.id.search_view_input)
        val empty = summary.binding!!.d as View
        fun search(query: String, shown: () -> Boolean) {
            input.setText(query)
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            settle(shown)
        }
        fun message() = empty.findViewById<TextView>(R.id.or_summary_search_results_empty_title).text.toString()
        fun titles() = summary.summaryAdapter.currentList.map { (it as ArticleSummaryModel).title }

        search("ne") { empty.visibility == View.VISIBLE && message() == "Type at least 3 characters" }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("Type at least 3 characters", message())

        search("weather") { message() == "No result for \"weather\"" && titles().isEmpty() }
        assertEquals("No result for \"weather\"", message())
        assertEquals(emptyList<String>(), titles())

        search("NEWS") { titles() == listOf("Front page") }
        assertEquals(View.GONE, empty.visibility)
        assertEquals(listOf("Front page"), titles())
    }
}
