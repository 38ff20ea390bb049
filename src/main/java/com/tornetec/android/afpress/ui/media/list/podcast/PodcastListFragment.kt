/*
 * Lists podcast media on the shared media-list base, using the podcast empty image, the podcast
 * accent color and click handler kind 3. When its view is created, it passes the audio rubric
 * title to the activity view model's pendingState and records a "podcasts" screen view.
 */
package com.tornetec.android.afpress.ui.media.list.podcast

import android.os.Bundle
import app.databinding.ScrollableScreenBinding
import app.home.listeners.MediaClickHandler
import j4.MediaType
import app.media.AbstractMediaListFragment
import app.provider.ViewModelWithProvider
import app.booking.Session
import tracking.AnalyticsTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.tornetec.android.afpress.R

class PodcastListFragment : AbstractMediaListFragment<ViewModelWithProvider>() {

    override val viewModel: ViewModelWithProvider by viewModel()

    override val emptyImageRes: Int = R.drawable.list_empty_catalog

    /**
     * The session is ignored here: the credit line always shows the fixed podcast description.
     */
    override fun updateCredits(session: Session) {
        (binding as ScrollableScreenBinding).creditMessage.text = getString(R.string.media_list_podcast_description)
    }

    override val listType: MediaClickHandler = MediaClickHandler(this, 3)
    override val mediaType: MediaType = MediaType.PODCAST
    override val accentColor: Int = R.color.podcast
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        activityViewModel.pendingState
            .l(
                getString(
                    R.string.rubric_audio
                )
            )
        // The first argument is null, so only the "podcasts" name is passed to the tracker.
        analyticsTracker.trackScreen(null, "podcasts")
    }
}
