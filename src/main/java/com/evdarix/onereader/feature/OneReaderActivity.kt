/*
 * Launches and hosts the reader screen. newIntent builds a ReaderSession and packs it into the
 * launch intent, along with an optional shared-element image key and ratio. onCreate inflates the
 * layout and stops early if the license check fails. Otherwise, on first creation only, it adds a
 * ReaderFragment that carries the image data. Back presses are offered to the hosted fragment
 * before the default handling, and the tile loader's memory cache is cleared once the activity is
 * really finishing.
 */
package com.evdarix.onereader.feature

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.f
import androidx.fragment.app.k
import base.BaseActivity
import callbacks.ResultHandler
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.session.ReaderListener
import com.evdarix.onereader.data.session.ReaderSession
import com.evdarix.onereader.data.session.ReaderSessionBinder
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.feature.search.SearchProvider
import com.evdarix.onereader.repository.ProductRepository
import app.summary.ReaderBinding
import app.rubric.OkClickListener
import app.contract.c_2
import app.ui.ImageException
import app.license.LicenseVerifier
import navigation.BackHandlerFragment
import reader.ReaderFragment
import app.pdf.tiles.PdfTileLoader
import app.tutorial.ReaderTutorialsFragment

class OneReaderActivity : BaseActivity() {

    companion object {
        const val SHARED_ELEMENT_TRANSITION_NAME = "oneReaderImageTransition"
        const val ARTICLE_INDEX = "articleIndex"

        @JvmStatic
        fun newIntent(
            context: Context,
            readerSettings: ReaderSettings,
            productRepository: ProductRepository,
            readerListener: ReaderListener?,
            searchProvider: SearchProvider? = null,
            sharedElementImageUrl: String? = null,
            sharedElementRatio: Float? = null,
        ): Intent {
            // The session reaches the launched screen only through the extras that
            // ReaderSessionBinder.from builds from it.
            val readerSession = ReaderSession(
                context = context,
                productRepository = productRepository,
                readerSettings = readerSettings,
                readerListener = readerListener,
                searchProvider = searchProvider,
            )
            return Intent(context, OneReaderActivity::class.java).apply {
                putExtras(ReaderSessionBinder.from(readerSession))
                // Both shared-element extras are put even when null, and these keys must match the
                // ones read in onCreate.
                putExtra("readerSharedBitmapKey", sharedElementImageUrl)
                putExtra("readerSharedBitmapRatio", sharedElementRatio)
            }
        }
    }

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReaderBinding

    /**
     * As a property initializer, the registration happens at construction, before the activity
     * reaches STARTED, which the Activity Result API requires. Results are handed to a
     * ResultHandler holding this activity.
     */
    val resultLauncher = registerForActivityResult(c_2(), ResultHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent and then becomes the whole content view.
        binding = ReaderBinding(layoutInflater.inflate(R.layout.one_reader_activity, null, false) as FrameLayout)
        setContentView(binding.root)

        // check license
        if (verifyLicense()) return

        // Retrieve the shared element image key and ratio
        val sharedBitmapKey = intent.extras?.getString("readerSharedBitmapKey")
        // getFloat yields 0f when the key is missing, so the ratio is null only when the intent
        // carries no extras at all.
        val sharedBitmapRatio = intent.extras?.getFloat("readerSharedBitmapRatio")
        // On recreation the fragment manager restores the existing fragment, so adding one here
        // every time would stack a second copy on top of it.
        if (savedInstanceState == null) {
            // Holds back the enter transition, which stays paused until
            // startPostponedEnterTransition is called on this activity.
            postponeEnterTransition()

            val oneReaderFragment = ReaderFragment()
            oneReaderFragment.coverImageUrl = sharedBitmapKey
            oneReaderFragment.coverAspectRatio = sharedBitmapRatio
            supportFragmentManager
                .beginTransaction()
                .k(
                    R.id.oneReaderContainer,
                    oneReaderFragment,
                    ReaderFragment::class.java.name
                )
                .f()
        }
    }

    /**
     * @return True if invalid license
     */
    private fun verifyLicense(): Boolean {
        try {
            LicenseVerifier.verifyLicense(this)
            return false
        } catch (illegalStateException: ImageException) {
            // Only ImageException from the verifier is caught. The dialog cannot be cancelled, so
            // the user must confirm with OK, whose listener receives this activity. Returning true
            // makes onCreate return before any fragment is added.
            AlertDialog.Builder(this)
                .setTitle("evdaRix PDFReader SDK")
                .setMessage(illegalStateException.message)
                .setPositiveButton(
                    android.R.string.ok,
                    OkClickListener(this)
                )
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_info)
                .show()
            return true
        }
    }

    override fun onBackPressed() {
        // The first matching branch wins. A tutorial fragment is marked as displayed and back
        // still reaches the default handling. A BackHandlerFragment consumes the press by
        // returning true. Any other fragment, or none, falls straight through.
        when (val fragment = supportFragmentManager.findFragmentById(R.id.oneReaderContainer)) {
            is ReaderTutorialsFragment -> {
                fragment.markTutorialDisplayed()
            }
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
            // isFinishing is false for configuration changes, so recreation keeps the cached tiles
            // and only a real exit clears them.
            PdfTileLoader.clearMemoryCache(this)
        }
    }
}
