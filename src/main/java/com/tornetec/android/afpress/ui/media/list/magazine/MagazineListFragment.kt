/*
 * Lists magazines by configuring the shared AbstractMediaListFragment with a PublicationViewModel,
 * the magazine media type, accent colour, empty-state image and a MediaClickHandler variant. Each
 * override runs the base step first. It then watches refreshAllowed for the empty state, hands the
 * magazines rubric title to the activity view model and records a "magazines" page view.
 */
package com.tornetec.android.afpress.ui.media.list.magazine

import android.os.Bundle
import androidx.lifecycle.m_2
import com.tornetec.android.afpress.R
import app.home.listeners.MediaClickHandler
import app.media2.PublicationViewModel
import j4.MediaType
import app.media.AbstractMediaListFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.AnalyticsTracker

class MagazineListFragment : AbstractMediaListFragment<PublicationViewModel>() {

    companion object {
        @JvmField val DEFAULT_ARG = 0
    }

    override val viewModel: PublicationViewModel by viewModel()

    override val emptyImageRes: Int = R.drawable.list_empty_catalog
    override val mediaType: MediaType = MediaType.MAGAZINE
    override val accentColor: Int = R.color.magazine
    override val listType: MediaClickHandler =
        MediaClickHandler(this, 1)

    private val analytics: AnalyticsTracker by inject()

    override fun setupEmptyState() {
        super.setupEmptyState()
        // Observing with viewLifecycleOwner ties this subscription to the fragment's current view,
        // so it ends when that view is destroyed rather than when the fragment itself goes away.
        viewModel.refreshAllowed.observe(viewLifecycleOwner, m_2(this, 12))
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        activityViewModel.pendingState.l(getString(R.string.rubric_magazines))
        analytics.trackPage(null, "magazines")
    }
}
