/*
 * Shows one video's detail screen on the shared media-detail base. After the base setup it binds
 * the cover, background, scroll area, bottom bar and toolbar, and sends mediaLiveData updates to
 * VideoDetailObserver. releasePlayer stops any playback routed through this activity's media
 * controller before the screen closes.
 */
package com.tornetec.android.afpress.ui.media.detail.video

import account.ViewModelLazyFactory
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import app.databinding.BaseArticleBinding
import app.imageload.MediaDetailActivity
import j4.MediaType
import p3.VideoDetailObserver
import p3.VideoDetailViewModelFactory
import com.tornetec.android.afpress.R

class VideoDetailActivity : MediaDetailActivity<BaseArticleBinding, VideoDetailViewModelFactory>() {

    override val viewModel: VideoDetailViewModelFactory by lazy {
        ViewModelLazyFactory(this, 14).createViewModel() as VideoDetailViewModelFactory
    }

    override val layoutId: Int = R.layout.activity_video_detail

    override fun getMediaType(): MediaType = MediaType.VIDEO

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        observeScaleType(binding.background)
        bindImageViews(binding.cover, binding.coverFrame)
        scrollView = binding.content
        bindBottomBar(binding.root)
        setupToolbar(binding.toolbar)

        this.viewModel.mediaLiveData.observe(this, VideoDetailObserver(this, 0))
    }

    /**
     * Before the screen closes to remove its media (ActionHandler kind 10): a playback that this
     * screen controls is stopped.
     */
    fun releasePlayer() {
        // getMediaController returns null when the activity has no controller set, and the safe
        // calls then make this a no-op instead of a crash.
        MediaControllerCompat.getMediaController(this)?.transportControls?.stop()
    }

    companion object {
        @JvmField val DEFAULT_FLAGS = 0
    }
}
