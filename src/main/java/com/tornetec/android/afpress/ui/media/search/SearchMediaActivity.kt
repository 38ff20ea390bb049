/*
 * Runs the media search screen. The type to search comes from an optional "mediaType" intent
 * extra. languagePreferences.languages is switch-mapped together with the view model and that
 * type, and the outcome is observed by a UiObserver that also receives a new SearchResultsHolder.
 * Results appear in a grid, with item change animations switched off. The toolbar becomes the
 * action bar, and its close item shows only while viewModel.sessionLiveData holds a non-empty
 * string.
 */
package com.tornetec.android.afpress.ui.media.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.l1_2
import androidx.lifecycle.m_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.appcompat.app.n
import base.BaseSearchActivity
import com.tornetec.android.afpress.R
import app.databinding.SearchResultsBinding as ActivitySearchMediaBinding
import app.home.listeners.MediaClickHandler
import app.download.LanguagePreferences
import app.reader.article.UiObserver
import app.ui.ActivityLauncher
import app.ui.util.ViewUtils
import j4.MediaType
import app.media.MediaAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import runtime.SearchResultsHolder
import app.campaign.CampaignViewModel

class SearchMediaActivity : BaseSearchActivity<ActivitySearchMediaBinding, CampaignViewModel>() {

    companion object {
        @JvmField val DEFAULT_ARG = 0
        @JvmField val INIT_MARKER = 0
    }

    override val layoutId: Int = R.layout.activity_search_media
    override val viewModel: CampaignViewModel by viewModel()
    @JvmField val adapter = MediaAdapter(this, false, true, true)
    private val languagePreferences: LanguagePreferences by inject()
    private var mediaType = MediaType.ANY

    override fun initViews(savedInstanceState: Bundle?) {

        // mediaType must be set here, before the switch-map argument below captures it. The extra
        // has to be the exact name of a MediaType constant, for example "PODCAST". Without the
        // extra the search stays on MediaType.ANY.
        if (intent.hasExtra("mediaType")) {
            mediaType = MediaType.valueOf(intent.getStringExtra("mediaType") ?: "")
        }

        adapter.apply {
            clickListener =
                MediaClickHandler(this@SearchMediaActivity, 5)
        }

        val result = SearchResultsHolder()

        val restoreLiveData =
            ViewUtils.switchMap(
                languagePreferences.languages,
                l1_2(10, viewModel, mediaType),
            )
        restoreLiveData.observe(this, UiObserver(14, this, result))

        (binding as ActivitySearchMediaBinding).recyclerView.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = this@SearchMediaActivity.adapter
            // Column count depends on the value returned by c_2.e for this activity
            layoutManager = GridLayoutManager(
                this@SearchMediaActivity,
                when (s.g_2.e(com.bumptech.glide.c_2.e(this@SearchMediaActivity))) {
                    0 -> 3
                    // For example, a result of 1 gives 4 columns when c_2.i returns true and 6
                    // when it returns false. Any result other than 0 or 1 gives 2 columns.
                    1 -> if (com.bumptech.glide.c_2.i(this@SearchMediaActivity)) 4 else 6
                    else -> 2
                }
            )
        }

        // supportActionBar wraps this toolbar only after setSupportActionBar, so this step has to
        // come before the safe call on supportActionBar that follows.
        setSupportActionBar((binding as ActivitySearchMediaBinding).toolbar)

        supportActionBar?.n()

        ActivityLauncher.applySystemBarColor(this, android.R.color.black)

        (binding as ActivitySearchMediaBinding).searchInput.requestFocus()

        viewModel.sessionLiveData.observe(
            this,
            m_2(this, 14)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.close, menu)
        // A null session value and an empty string both hide the close item. Returning true lets
        // the menu be shown.
        menu?.findItem(R.id.actionClose)?.isVisible = (viewModel.sessionLiveData.value as String?)?.isNotEmpty() ?: false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionClose) {
            // An empty string is passed to sessionLiveData, the value that onCreateOptionsMenu
            // treats as hiding the close item. Returning true marks the click as handled.
            viewModel.sessionLiveData.l("")
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
