package com.tornetec.android.afpress.ui.media.list.video

import android.os.Bundle
import app.home.listeners.MediaClickHandler
import app.media.AbstractMediaListFragment
import androidx.lifecycle.a_2
import com.tornetec.android.afpress.R
import j4.MediaType
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ViewModelWithUseCase

class VideoListFragment : AbstractMediaListFragment<ViewModelWithUseCase>() {

    /**
     * Koin's viewModel() yields a lazy delegate, so the view model is only resolved when
     * provideViewModel first reads it.
     */
    private val viewModelLazy: Lazy<ViewModelWithUseCase> = viewModel()

    private val clickHandler = MediaClickHandler(this, 4)

    override fun getAccentColor(): Int {
        return R.color.video
    }

    override fun getEmptyImageRes(): Int {
        return R.drawable.list_empty_catalog
    }

    override fun getMediaType() = MediaType.VIDEO

    override fun provideViewModel(): a_2 =
        viewModelLazy.value

    override fun getListType(): MediaClickHandler {
        return clickHandler
    }


    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Runs after super.onViewCreated, so the shared state gets the videos rubric title once
        // the base list is set up.
        sharedViewModel.pendingState.value = getString(R.string.rubric_videos)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
