package app.reader.article

import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.feature.OneReaderArticlesActivity
import com.evdarix.reader.IssuePackage
import com.evdarix.reader.ReaderBehindGate
import com.evdarix.reader.ReaderBehindGate.app
import com.evdarix.reader.ReaderBehindGate.reader
import com.evdarix.reader.ReaderBehindGate.settle
import com.tornetec.android.afpress.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticlesTest {

    @Test
    fun probeArticlesOverTheReader() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val settings = ReaderSettings().apply { bookmarkEnabled = true; shareEnabled = true; textToSpeechEnabled = true }
        val activity = ReaderBehindGate.open(ReaderBehindGate.intent(settings))
        val reader = activity.reader()
        val article = reader.viewModel!!.session.productRepository.getArticle(IssuePackage.NATIVE)!!
        reader.openArticle(article)
        settle()
        val articles = activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ArticlesFragment
        println("PROBE items=${articles.items} adapter=${articles.adapter.itemCount} children=${articles.recyclerView.childCount}")
        for (i in 0 until articles.recyclerView.childCount) println("PROBE child $i ${articles.recyclerView.getChildAt(i)}")
    }

    @Test
    fun probeArticlesActivity() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val settings = ReaderSettings().apply { bookmarkEnabled = true; shareEnabled = true; textToSpeechEnabled = true }
        val intent = ReaderBehindGate.intent(settings, newIntent = { r, l -> OneReaderArticlesActivity.newIntent(app, settings, r, l, 1) })
        val activity = ReaderBehindGate.start(OneReaderArticlesActivity::class.java, intent)
        settle()
        val articles = activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ArticlesReaderFragment
        println("PROBE2 items=${articles.items} adapter=${articles.adapter.itemCount} children=${articles.recyclerView.childCount}")
    }
}
