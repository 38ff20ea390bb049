/*
 * Shows one media cover full screen. The media type and ID from the launching intent go to the
 * settings view model's selectedMedia, and coverResult is then observed so that each result
 * reaches a handler built for this activity. On closing, the screen slides out while the screen
 * below stays still.
 */
package com.tornetec.android.afpress.ui.media.detail.cover

import android.os.Bundle
import account.ViewModelLazyFactory
import base.BaseSearchActivity
import app.databinding.ZoomableBinding as ActivityCoverFullScreenBinding
import j4.MediaType
import app.settings.ApplicationSettingsViewModel
import com.tornetec.android.afpress.R

class CoverFullScreenActivity : BaseSearchActivity<ActivityCoverFullScreenBinding, ApplicationSettingsViewModel>() {

    override val viewModel: ApplicationSettingsViewModel by lazy {
        ViewModelLazyFactory(this, 11).createViewModel() as ApplicationSettingsViewModel
    }

    override val layoutId: Int = R.layout.activity_cover_full_screen

    override fun initViews(savedInstanceState: Bundle?) {
        // MediaType.valueOf throws IllegalArgumentException when the mediaType extra is not the
        // name of a MediaType constant, so the caller must put a valid name in the intent.
        viewModel.selectedMedia.l(
            Pair(
                MediaType.valueOf(intent.getStringExtra("mediaType") ?: ""),
                intent.getStringExtra("mediaID") ?: ""
            )
        )

        val coverResult = viewModel.coverResult
        val onCoverResult = androidx.lifecycle.m_2(this, 10)
        coverResult.observe(
            this,
            androidx.databinding.h_2(2, onCoverResult, coverResult)
        )
    }

    override fun finish() {
        super.finish()
        // This runs right after super.finish so that the exit animation applies to this close.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out)
    }

    companion object {
        @JvmField val DEFAULT_FLAGS = 0
    }
}
