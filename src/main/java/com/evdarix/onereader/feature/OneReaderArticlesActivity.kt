/*
 * Launches and hosts the article reader at a given article position. newIntent packs a
 * ReaderSession and the start position into the intent. onCreate reads the position, 0 when
 * absent, and on first creation only adds an ArticlesReaderFragment set to it. The position is
 * also kept in instance state across recreation. Back presses go to the hosted fragment first, and
 * the tile loader's memory cache is cleared when the activity finishes.
 */
package com.evdarix.onereader.feature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.f
import androidx.fragment.app.k
import app.reader.article.ArticlesReaderFragment
import base.BaseActivity
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.session.ReaderListener
import com.evdarix.onereader.data.session.ReaderSession
import com.evdarix.onereader.data.session.ReaderSessionBinder
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.repository.ProductRepository
import app.summary.ReaderBinding
import navigation.BackHandlerFragment
import app.pdf.tiles.PdfTileLoader

class OneReaderArticlesActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            readerSettings: ReaderSettings,
            productRepository: ProductRepository,
            readerListener: ReaderListener?,
            currentPosition: Int,
        ): Intent {
            val readerSession = ReaderSession(
                context = context,
                productRepository = productRepository,
                readerSettings = readerSettings,
                readerListener = readerListener,
            )
            return Intent(context, OneReaderArticlesActivity::class.java)
                .apply {
                    putExtras(ReaderSessionBinder.from(readerSession))
                    // This key must match the one read in onCreate and used for instance state.
                    putExtra("currentArticlePosition", currentPosition)
                }
        }
    }

    /**
     * Starts at 0, is set from the intent in onCreate, and is overwritten from saved state in
     * onRestoreInstanceState.
     */
    private var currentArticlePosition = 0

    lateinit var binding: ReaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReaderBinding(layoutInflater.inflate(R.layout.one_reader_activity, null, false) as FrameLayout)
        setContentView(binding.root)

        // getInt already gives 0 for a missing key; the elvis covers an intent with no extras.
        currentArticlePosition = this.intent.extras?.getInt("currentArticlePosition") ?: 0
        // Recreation restores the existing fragment, so a new one is added only the first time.
        if (savedInstanceState == null) {
            val articleList = ArticlesReaderFragment()
            articleList.position = currentArticlePosition
            supportFragmentManager.beginTransaction().k(R.id.oneReaderContainer, articleList, ArticlesReaderFragment::class.java.name).f()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onCreate, once onStart has run, so on recreation the saved value
        // replaces the one just read from the intent. It is 0 if nothing was saved.
        currentArticlePosition = savedInstanceState.getInt("currentArticlePosition", 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentArticlePosition", currentArticlePosition)
    }

    override fun onBackPressed() {
        when (val fragment = supportFragmentManager.findFragmentById(R.id.oneReaderContainer)) {
            is BackHandlerFragment -> if (fragment.handleBackPressed()) {
                return
            }
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clean the current tile loader memory cache
        if (isFinishing) {
            // isFinishing is false on configuration changes, so the cache survives recreation and
            // is cleared only on a real exit.
            PdfTileLoader.clearMemoryCache(this)
        }
    }
}
