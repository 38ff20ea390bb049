/*
 * Shows one cover page of the podcast player. The page's index argument picks a song from the
 * shared player view model's list, and the song's album cover is loaded with Fresco. onCreateView
 * inflates the data-binding layout and passes the selected song, the current index and the context
 * as binding variables. It must therefore run before onActivityCreated, which reads binding. The
 * selected song is read once, so later list changes don't update this page.
 */
package app.podcast.player

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.episode.Song
import com.tornetec.android.afpress.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.nativecode.c
import com.facebook.imagepipeline.nativecode.i
import com.facebook.imagepipeline.request.ImageRequestBuilder
import graphics.gradientDrawableOf

/** A cover page of the player; FragmentTabAdapter casts its pages to the minified Fragment (a0_2). */
class PodcastPlayerFragment : androidx.fragment.app.a0_2() {

    private lateinit var binding: PodcastPlayerBinding
    private val playerViewModel by lazy { viewModelOf<PodcastPlayerViewModel>() }
    /**
     * This value is bound to the layout. It stays null when the index has no song.
     */
    private val selectedEpisode = MutableLiveData<Song>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Load current Song
        val index = arguments?.getInt("index") ?: -1
        selectedEpisode.value = playerViewModel.podcastsLiveData.value?.getOrNull(index)
        // Set image cover
        selectedEpisode.value?.let { song ->
            val cover = binding.cover
            val hierarchy = cover.hierarchy
            // The placeholder stays null unless the pipeline check on the cover URI fails.
            var placeholder: GradientDrawable? = null
            // Background color placeholder when the pipeline has no cached cover
            if (!Fresco.getImagePipeline().c(song.albumCoverUrl.toUri())) {
                placeholder = gradientDrawableOf(ContextCompat.getColor(cover.context, R.color.second_background))
            }
            // The value is passed even when it is null, so a cover that passes the check gets no
            // placeholder.
            hierarchy.i(placeholder)
            val request = ImageRequestBuilder.newBuilderWithSource(song.albumCoverUrl.toUri()).build()
            // Passing the old controller lets the new one reuse it for this view.
            cover.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(cover.controller)
                .build()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_podcast_player, container, false)
        // Data binding variable ids
        binding.apply {
            setVariable(11, selectedEpisode)
            setVariable(8, playerViewModel.currentIndex)
            setVariable(2, getContext())
            // With the fragment as lifecycle owner, the LiveData variables update the layout while
            // the fragment is active.
            lifecycleOwner = this@PodcastPlayerFragment
        }
        return binding.root
    }
}
