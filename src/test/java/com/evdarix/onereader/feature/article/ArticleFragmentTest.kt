package com.evdarix.onereader.feature.article

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.data.article.ArticleNative
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.reader.IssuePackage
import com.evdarix.reader.ReaderBehindGate.app
import com.evdarix.reader.ReaderBehindGate.settle
import com.evdarix.reader.XmlPdfReaderDataSource
import com.tornetec.android.afpress.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The embeddable article: a native article of the issue shown in another screen, in its display mode and text size. */
@RunWith(RobolectricTestRunner::class)
class ArticleFragmentTest {

    @Test
    fun anEmbeddedArticleShowsInItsDisplayModeAndTextSize() {
        val source = XmlPdfReaderDataSource(ReaderSettings())
        source.init(app, IssuePackage.write().path)
        val article = source.getArticle(IssuePackage.NATIVE) as ArticleNative
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ArticleFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.initWithArticle(article, false, DisplayMode.DARK, 1.2f)
        settle { fragment.view?.findViewById<RecyclerView>(R.id.articles_recycler)?.adapter?.itemCount == 3 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.articles_recycler)
        fun paragraph(): TextView {
            list.scrollToPosition(2) // the full-height header fills the screen
            settle { list.findViewHolderForAdapterPosition(2) != null }
            return (0 until list.childCount).map { list.getChildAt(it) }.flatMap { it.texts() }.single { it.text.toString() == "Hello" }
        }
        fun background() = (list.background as ColorDrawable).color
        assertEquals(3, list.adapter!!.itemCount) // header, caption, paragraph
        assertEquals(ContextCompat.getColor(app, R.color.or_summary_background_dark), background())
        val large = paragraph().textSize

        fragment.updateDisplayMode(DisplayMode.LIGHT)
        fragment.updateTextSize(0.8f)
        settle { background() == ContextCompat.getColor(app, R.color.or_summary_background_light) }
        assertEquals(ContextCompat.getColor(app, R.color.or_summary_background_light), background())
        assertEquals(large * 0.8f / 1.2f, paragraph().textSize, 0.5f)
    }

    private fun android.view.View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
