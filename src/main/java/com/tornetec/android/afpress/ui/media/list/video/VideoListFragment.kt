/*
 * A media list screen for videos. It fills the base list fragment's hooks with a Koin-provided
 * view model, the video accent colour, an empty-list image, the VIDEO media type and a click
 * handler. When the view is created, and only after the base setup has run, it hands the videos
 * rubric title to the activity view model's pending state.
 */
package com.tornetec.android.afpress.ui.media.list.video

import android.os.Bundle
import app.home.listeners.MediaClickHandler
import app.media.AbstractMediaListFragment
import com.tornetec.android.afpress.R
import j4.MediaType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.usecase.ViewModelWithUseCase

class VideoListFragment : AbstractMediaListFragment<ViewModelWithUseCase>() {

    override val viewModel: ViewModelWithUseCase by viewModel()

    private val clickHandler = MediaClickHandler(this, 4)

    override val accentColor: Int = R.color.video

    override val emptyImageRes: Int = R.drawable.list_empty_catalog

    override val mediaType = MediaType.VIDEO

    override val listType: MediaClickHandler = clickHandler


    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        activityViewModel.pendingState.l(getString(R.string.rubric_videos))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
