/*
 * Lists newspapers on top of AbstractMediaListFragment. It supplies a NewspaperListViewModel, the
 * newspaper media type and colour, the shared empty-catalog image and MediaClickHandler variant 2.
 * After each base step it observes refreshAllowed for the empty state, passes the newspapers
 * rubric title to the activity view model and logs a "newspapers" page view.
 */
package com.tornetec.android.afpress.ui.media.list.newspaper

import android.os.Bundle
import androidx.lifecycle.m_2
import com.tornetec.android.afpress.R
import app.home.listeners.MediaClickHandler
import j4.MediaType
import app.media.AbstractMediaListFragment
import app.newspaper.NewspaperListViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.AnalyticsTracker

class NewspaperListFragment : AbstractMediaListFragment<NewspaperListViewModel>() {

    companion object {
        @JvmField val DEFAULT_ARG = 0
    }

    override val viewModel: NewspaperListViewModel by viewModel()

    override val emptyImageRes: Int = R.drawable.list_empty_catalog
    override val mediaType: MediaType = MediaType.NEWSPAPER
    override val accentColor: Int = R.color.newspaper
    override val listType: MediaClickHandler =
        MediaClickHandler(this, 2)
    private val analytics: AnalyticsTracker by inject()

    override fun setupEmptyState() {
        super.setupEmptyState()
        // The observer is bound to viewLifecycleOwner, so it is removed with the fragment's view
        // and cannot outlive it.
        viewModel.refreshAllowed.observe(viewLifecycleOwner, m_2(this, 13))
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        activityViewModel.pendingState.l(getString(R.string.rubric_newspapers))
        analytics.trackPage(null, "newspapers")
    }

}
