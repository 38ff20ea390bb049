/*
 * Shows a podcast's detail screen as a MediaDetailActivity. initViews first runs the base setup,
 * then hands this layout's background, images, scroll container, root and toolbar to the base
 * class's helpers. After that it builds a SongsAdapter and observes the view model's podcasts and
 * loadState through two PodcastDetailObserver instances that differ only in their numeric
 * argument. The songs list gets the adapter and a vertical LinearLayoutManager. releasePlayer
 * stops playback through the activity's media controller.
 */
package com.tornetec.android.afpress.ui.media.detail.podcast

import adapters.SongsAdapter
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornetec.android.afpress.R
import app.databinding.DetailScreenBinding as ActivityPodcastDetailBinding
import app.imageload.MediaDetailActivity
import j4.MediaType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import app.analytics.AnalyticsTracker
import app.podcast.detail.PodcastDetailObserver
import app.podcast.detail.PodcastPrefetchViewModel

class PodcastDetailActivity : MediaDetailActivity<ActivityPodcastDetailBinding, PodcastPrefetchViewModel>() {

    companion object {
        @JvmField val DEFAULT_ARG = 0
    }

    override val layoutId: Int = R.layout.activity_podcast_detail

    override val viewModel: PodcastPrefetchViewModel by viewModel()

    /** The analytics that the play button's handler (androidx.lifecycle.l1_2 id 7) logs a listen to. */
    @JvmField val tracker: Lazy<AnalyticsTracker> = inject()

    override fun getMediaType(): MediaType = MediaType.PODCAST

    lateinit var songsAdapter: SongsAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        observeScaleType((binding as ActivityPodcastDetailBinding).background)
        bindImageViews(
            (binding as ActivityPodcastDetailBinding).cover,
            (binding as ActivityPodcastDetailBinding).imageView
        )

        scrollView = (binding as ActivityPodcastDetailBinding).scrollContainer
        bindBottomBar((binding as ActivityPodcastDetailBinding).root)

        setupToolbar((binding as ActivityPodcastDetailBinding).toolbar)

        // songsAdapter is lateinit, so it is created before the observers are registered and
        // before the recycler takes it. Reading it before initViews has run throws
        // UninitializedPropertyAccessException.
        songsAdapter = SongsAdapter(this)
        viewModel.podcasts.observe(this, PodcastDetailObserver(this, 1))
        (binding as ActivityPodcastDetailBinding).songsRecycler.adapter = songsAdapter
        (binding as ActivityPodcastDetailBinding).songsRecycler.layoutManager = LinearLayoutManager(this)
        viewModel.loadState.observe(this, PodcastDetailObserver(this, 0))
    }

    /**
     * Before the screen closes to remove its media (ActionHandler kind 8): a playback that this
     * screen controls is stopped.
     */
    fun releasePlayer() {
        // If no MediaControllerCompat has been set on this activity, getMediaController returns
        // null and the safe calls make this do nothing.
        MediaControllerCompat.getMediaController(this)?.transportControls?.stop()
    }
}
