/*
 * Inflates a layout holding a close button and a video view, throws a NullPointerException naming
 * whichever one is missing, and keeps both in an IncludedLayouts binding. onViewCreated then wires
 * the close button to back navigation and loads videoUri into the video view with a
 * MediaController, passing the fragment and the controller to a VideoPreparedListener.
 */
package app.video

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import layouts.IncludedLayouts
import com.tornetec.android.afpress.R
import com.facebook.imagepipeline.nativecode.b_2

class VideoFragment : Fragment() {

    /**
     * Set only in onCreateView, so onViewCreated depends on that call running first.
     */
    lateinit var binding: IncludedLayouts

    /**
     * Read only once, in onViewCreated, when it is handed to the video view.
     */
    var videoUri: Uri? = null
    var autoPlay: Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.or_fragment_video, null, false)
        // Remembers which view was being looked up, for the error message
        var id = R.id.close_button
        val closeButton = b_2.k(view, R.id.close_button) as AppCompatImageView?
        if (closeButton != null) {
            // Switched before the second lookup so that a missing video view is reported under its
            // own name.
            id = R.id.video_view
            val videoView = b_2.k(view, R.id.video_view) as VideoView?
            if (videoView != null) {
                binding = IncludedLayouts(view as ConstraintLayout, closeButton, videoView, 13)
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (binding.firstView as AppCompatImageView).setOnClickListener { requireActivity().onBackPressed() }

        val mediaControls = MediaController(context)

        (binding.secondView as VideoView).setMediaController(mediaControls)
        (binding.secondView as VideoView).setVideoURI(videoUri)

        (binding.secondView as VideoView).setOnPreparedListener(VideoPreparedListener(this, mediaControls))

    }


}
