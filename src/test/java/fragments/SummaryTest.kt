package fragments

import app.reader.article.ArticlesFragment
import app.summary.items.RubricTextItem
import app.summary2.model.ArticleSummaryModel
import com.evdarix.onereader.data.session.ReaderListener
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.reader.IssuePackage
import com.evdarix.reader.ReaderBehindGate
import com.evdarix.reader.ReaderBehindGate.reader
import com.evdarix.reader.ReaderBehindGate.settle
import com.tornetec.android.afpress.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Behind the licence gate: the issue's summary, opened from the articles, and its rubric filters. */
@RunWith(RobolectricTestRunner::class)
class SummaryTest {

    @Test
    fun theSummaryListsTheArticlesAndARubricFiltersThem() {
        val heard = mutableListOf<String>()
        val listener = object : ReaderListener {
            override fun onSummaryOpened(displayPortrait: Boolean) { heard += "summary" }
        }
        val activity = ReaderBehindGate.open(ReaderBehindGate.intent(ReaderSettings().apply { isSummaryEnabled = true }, listener))
        val reader = activity.reader()
        reader.openArticle(reader.viewModel!!.session.productRepository.getArticle(IssuePackage.NATIVE)!!)
        settle { (activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as? ArticlesFragment)?.binding != null }
        // the articles' toolbar opens the summary
        val articles = activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ArticlesFragment
        articles.binding!!.toolbar.summaryButton.performClick()
        settle { (activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as? BackHandlerFragment)
            ?.let { it.summaryAdapter.currentList.size == 2 && it.rubricAdapter.currentList.size == 2 } == true }
        val summary = activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as BackHandlerFragment
        fun titles() = summary.summaryAdapter.currentList.map { (it as ArticleSummaryModel).title }
        fun rubrics() = summary.rubricAdapter.currentList.map { (it as RubricTextItem).text }
        assertEquals(listOf("summary"), heard)
        assertEquals(listOf("All", "POLITICS"), rubrics())
        assertEquals(listOf("Front page", "Native"), titles())

        val rubricRows = summary.binding!!.b as androidx.recyclerview.widget.RecyclerView
        rubricRows.getChildAt(1).performClick()
        settle { titles() == listOf("Front page") && summary.rubricAdapter.currentList.map { (it as RubricTextItem).selected } == listOf(false, true) }
        assertEquals(listOf("Front page"), titles())
        assertEquals(listOf(false, true), summary.rubricAdapter.currentList.map { (it as RubricTextItem).selected })

        (summary.binding!!.g as app.summary.SummaryToolbarBinding).closeButton.performClick()
        settle { activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) == articles }
        assertEquals(articles, activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer))
    }
}
