package com.tornetec.android.afpress.ui.media.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.l1_2
import androidx.lifecycle.m_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseSearchActivity
import com.tornetec.android.afpress.R
import app.databinding.SearchResultsBinding as ActivitySearchMediaBinding
import app.home.listeners.MediaClickHandler
import livedata.LiveDataTransforms
import j4.MediaType
import medialist.MediaAdapter
import observer.FirstRestoreWorkObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import results.SearchResultsHolder
import util.ActivityLauncher
import app.campaign.CampaignViewModel

class SearchMediaActivity : BaseSearchActivity() {

    companion object

    override val layoutRes: Int = R.layout.activity_search_media
    override val viewModel: CampaignViewModel by viewModel()
    private val adapter = MediaAdapter(this, false, true, true)
    /**
     * Stays ANY when the intent carries no "mediaType" extra.
     */
    private var mediaType = MediaType.ANY

    override fun onCreateContent(savedInstanceState: Bundle?) {

        if (intent.hasExtra("mediaType")) {
            // The extra must be the exact name of a MediaType constant; valueOf throws
            // IllegalArgumentException for any other string.
            mediaType = MediaType.valueOf(intent.getStringExtra("mediaType") ?: "")
        }

        adapter.apply {
            clickHandler =
                MediaClickHandler(this@SearchMediaActivity, 5)
        }

        val result = SearchResultsHolder()

        // mediaType is passed by value here, so it must already be read from the intent; later
        // changes to it are not seen by this transform.
        val restoreLiveData =
            LiveDataTransforms.transform(
                viewModel.repository.publications,
                l1_2(10, viewModel, mediaType),
            )
        restoreLiveData.observe(this, FirstRestoreWorkObserver(14, this, result))

        (binding as ActivitySearchMediaBinding).recyclerView.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = this@SearchMediaActivity.adapter
            // Column count depends on the value returned by c_2.e for this activity
            layoutManager = GridLayoutManager(
                this@SearchMediaActivity,
                when (com.bumptech.glide.c_2.e(this@SearchMediaActivity).ordinal) {
                    // Keyed on ordinal, so reordering that enum's constants changes the column
                    // count.
                    0 -> 3
                    1 -> if (com.bumptech.glide.c_2.i(this@SearchMediaActivity)) 4 else 6
                    else -> 2
                }
            )
        }

        setSupportActionBar((binding as ActivitySearchMediaBinding).toolbar)

        // supportActionBar stays null until a toolbar is set, so this call must come after
        // setSupportActionBar.
        supportActionBar?.n()

        ActivityLauncher.applyStatusBar(this, android.R.color.black)

        (binding as ActivitySearchMediaBinding).searchInput.requestFocus()

        viewModel.resultLiveData.observe(
            this,
            m_2(this, 14)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.close, menu)
        // The close item shows only for a non-empty query; a null value counts as empty.
        menu?.findItem(R.id.actionClose)?.isVisible = viewModel.resultLiveData.value?.isNotEmpty() ?: false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionClose) {
            // Clearing sets empty text, which the menu check treats as hidden.
            viewModel.resultLiveData.value = ""
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
