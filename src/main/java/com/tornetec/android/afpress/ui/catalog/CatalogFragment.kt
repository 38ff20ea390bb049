/*
 * Shows a catalog screen with podcast, magazine, newspaper and video cards, and may add a tinted
 * search action that opens SearchMediaActivity. The search action is added only when the current
 * session config enables media search and at least one of press, podcast or video. Setup passes
 * null to the shared main view model's pendingState, wires each card to a CardClickListener with
 * its own index, and observes sessionState. Each resume sends the "on_offer" event to analytics.
 */
package com.tornetec.android.afpress.ui.catalog

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.m_2
import account.ViewModelLazyFactory
import account.ViewModelLazyProvider
import analytics.AnalyticsTracker
import app.ui4.FragmentHost
import app.catalog.ApplicationViewModel
import catalog.CardClickListener
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.ui.media.search.SearchMediaActivity
import com.bumptech.glide.c_2
import app.databinding.ListItemBinding
import extensions.onSafeClick
import app.handlers.ComponentDependencyProvider
import app.ui3.MainViewModel
import app.lazy.OwnerLambda
import app.util.launchActivity

class CatalogFragment : FragmentHost<ApplicationViewModel, ListItemBinding>() {

    override val layoutId: Int = R.layout.fragment_catalog

    /**
     * Resolved on first access and cast to ApplicationViewModel by the viewModel getter.
     */
    private val viewModelLazy = lazy(ViewModelLazyFactory(this, 5))

    // View model shared with the hosting activity
    private val mainViewModel = lazy(ViewModelLazyProvider(this, OwnerLambda(this, 5), 3))

    /**
     * Resolved lazily and cast to AnalyticsTracker in onResume.
     */
    private val analyticsTracker = lazy(ComponentDependencyProvider(this, 20))

    override val viewModel: ApplicationViewModel
        get() = viewModelLazy.value as ApplicationViewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Read once when the menu is built; if there is no session or no config yet, no search
        // item is added.
        val session = viewModel.sessionState.value
        if (session != null) {
            val config = session.config
            // Search is offered only when enabled and at least one searchable media type is available
            if (config != null && config.isMediaSearchEnable &&
                (config.isPressEnable || config.isPodcastEnable || config.isVideoEnable)
            ) {
                // For example, media search on with only podcasts on reaches here, while media
                // search on with press, podcast and video all off does not.
                inflater.inflate(R.menu.search, menu)
                val searchMenuItem = menu.findItem(R.id.actionSearch)
                if (searchMenuItem != null) {
                    // The icon, if present, is tinted with the value c_2.d returns for
                    // R.attr.colorPrimary.
                    val icon = menu.findItem(R.id.actionSearch)?.icon
                    if (icon != null) {
                        DrawableCompat.setTint(icon, c_2.d(baseActivity(), R.attr.colorPrimary))
                    }
                    // The drawable is set back on the item even when it is null.
                    searchMenuItem.icon = icon
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionSearch) {
            val activity = baseActivity()
            val context = context
            // When the fragment has no context, null is passed instead of an Intent.
            activity.launchActivity(if (context != null) Intent(context, SearchMediaActivity::class.java) else null)
            // The search id counts as handled even when no Intent could be built; other ids go to
            // super.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        (analyticsTracker.value as AnalyticsTracker).track(null, "on_offer")
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        (mainViewModel.value as MainViewModel).pendingState.l(null)

        // The cards differ only by the index 0 to 3 given to CardClickListener, so each card must
        // keep its own distinct value.
        binding.podcastsCard.onSafeClick(CardClickListener(this, 0))
        binding.magazinesCard.onSafeClick(CardClickListener(this, 1))
        binding.newspapersCard.onSafeClick(CardClickListener(this, 2))
        binding.videosCard.onSafeClick(CardClickListener(this, 3))

        // Tied to viewLifecycleOwner, so the observer is dropped along with the view.
        viewModel.sessionState.observe(viewLifecycleOwner, m_2(this, 8))
    }

    companion object {
        @JvmField val initialIndex = 0
    }
}
