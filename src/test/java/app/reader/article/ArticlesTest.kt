package app.reader.article

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import app.article.PageType
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.data.article.TextToPlayState
import com.evdarix.onereader.data.session.ReaderListener
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.feature.OneReaderArticlesActivity
import com.evdarix.onereader.feature.tts.TTSForegroundService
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowTextToSpeech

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
        override fun onTextToPlayStateChanged(article: IArticle, state: TextToPlayState) { events += "tts $state" }
    }
    private val settings = ReaderSettings().apply { bookmarkEnabled = true; shareEnabled = true; textToSpeechEnabled = true }

    private fun openNative(): ArticlesFragment {
        val activity = ReaderBehindGate.open(ReaderBehindGate.intent(settings, listener))
        val reader = activity.reader()
        reader.openArticle(reader.viewModel!!.session.productRepository.getArticle(IssuePackage.NATIVE)!!)
        settle { (activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as? ArticlesFragment)?.viewModel?.currentArticle != null }
        return activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ArticlesFragment
    }

    @Test
    fun anArticleOpensOverTheReaderAndItsSettingsBookmarkAndShareReachTheListener() {
        val articles = openNative()
        val activity = articles.requireActivity()
        assertEquals(2, articles.adapter.itemCount)
        assertEquals("Native", articles.viewModel!!.currentArticle!!.title)

        // the personalize panel: larger text, wider lines, dark mode; closing it reports them
        val bar = articles.personalizeBinding
        bar.personalizeConstraint.performClick()
        settle { bar.personalizeIcon.isActivated }
        (articles.textSizeBinding.x as View).performClick()
        (articles.lineSpacingBinding.w as View).performClick()
        (articles.darkLightBinding.e as View).performClick()
        (articles.brightnessBinding.x as android.widget.SeekBar).progress = 51
        bar.personalizeConstraint.performClick()
        settle { events.isNotEmpty() && (articles.adapter.v.f[1] as app.article.PageItem).textSizeMultiplier?.let { it > 1.0 } == true }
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
    fun theListenButtonSpeaksTheArticleThroughTheServiceAndStopEndsIt() {
        val articles = openNative()
        val looper = shadowOf(Looper.getMainLooper())
        val listen = articles.personalizeBinding.listenConstraint
        assertEquals(View.VISIBLE, listen.visibility)
        // the listen button starts the service, which speaks once the device's engine is ready
        fun speak(): ServiceController<TTSForegroundService> {
            listen.performClick()
            val start = shadowOf(app).nextStartedService
            assertEquals("START", start.action)
            val service = Robolectric.buildService(TTSForegroundService::class.java, start).create().startCommand(0, 1)
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
            return service
        }
        val first = speak()
        settle { shadowOf(first.get()).isStoppedBySelf }
        assertEquals(listOf("hello.", "native."), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList)
        assertEquals(listOf("tts LOADING", "tts STARTED", "tts COMPLETED"), events)
        assertTrue(shadowOf(first.get()).isStoppedBySelf)

        // while it speaks, Stop stops the service, its engine and the button's state
        val second = speak()
        val end = System.currentTimeMillis() + 60_000
        while (articles.textToPlayState != TextToPlayState.STARTED && System.currentTimeMillis() < end) looper.runOneTask()
        listen.performClick()
        val stop = shadowOf(app).nextStartedService
        assertEquals("STOP", stop.action)
        second.withIntent(stop).startCommand(0, 2)
        assertTrue(shadowOf(second.get()).isStoppedBySelf)
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        second.destroy()
        settle { articles.textToPlayState == TextToPlayState.STOPPED }
        assertTrue(engine.isStopped && engine.isShutdown)
        assertEquals("tts STOPPED", events.last())
        assertEquals(TextToPlayState.STOPPED, articles.textToPlayState)
    }

    @Test
    fun anAdvertPageShowsItsAdvertAndALoadingPageGivesWayToTheArticle() {
        // the native article's blocks are not in the package yet
        lateinit var blocks: java.io.File
        val intent = ReaderBehindGate.intent(settings, listener, advert = true, repository = {
            blocks = java.io.File(it.product.productUri.path, "articles/a3.json"); blocks.renameTo(java.io.File("$blocks.part")); it
        })
        val activity = ReaderBehindGate.open(intent)
        val reader = activity.reader()
        reader.openArticle(reader.viewModel!!.session.productRepository.getArticle(IssuePackage.NATIVE)!!)
        settle { (activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as? ArticlesFragment)?.viewModel?.currentArticle != null }
        val articles = activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ArticlesFragment
        fun page(position: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
            articles.recyclerView.scrollToPosition(position)
            settle { articles.recyclerView.findViewHolderForAdapterPosition(position) != null }
            return articles.recyclerView.findViewHolderForAdapterPosition(position)!!
        }
        assertTrue(page(1) is app.article.holder.LoadingViewHolder)
        val advert = page(2) as app.article.holder.AdvertViewHolder
        val zoom = (advert.binding.second as android.view.ViewGroup).getChildAt(0) as ImageView
        assertEquals(60, zoom.drawable.intrinsicWidth)

        // once the blocks arrive, the pager's view comes back with the article in the loading page's place
        java.io.File("$blocks.part").renameTo(blocks)
        activity.supportFragmentManager.beginTransaction().detach(articles).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(articles).commitNow()
        settle { (articles.adapter.v.f[1] as app.article.PageItem).type == PageType.NATIVE }
        val cells = (page(1) as app.article.holder.ArticlesPageViewHolder).a as androidx.recyclerview.widget.RecyclerView
        // its end names the next article, the advert
        val last = cells.adapter!!.itemCount - 2
        cells.scrollToPosition(last)
        settle { cells.findViewHolderForAdapterPosition(last) != null }
        val next = cells.findViewHolderForAdapterPosition(last) as app.article.holder.NextArticleViewHolder
        assertEquals(app.getString(R.string.or_next_advertisement), (next.binding.articleTitle as android.widget.TextView).text.toString())
    }

    @Test
    fun theArticlesActivityOpensOnTheGivenArticle() {
        val intent = ReaderBehindGate.intent(settings, listener) { r, l -> OneReaderArticlesActivity.newIntent(app, settings, r, l, 1) }
        val activity = ReaderBehindGate.start(OneReaderArticlesActivity::class.java, intent)
        settle { (activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as? ArticlesReaderFragment)?.viewModel?.currentArticle != null }
        val articles = activity.supportFragmentManager.findFragmentById(R.id.oneReaderContainer) as ArticlesReaderFragment
        assertEquals(2, articles.adapter.itemCount)
        assertEquals("Native", articles.viewModel!!.currentArticle!!.title)
    }
}
