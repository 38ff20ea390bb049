package app.video

import android.media.MediaPlayer
import android.widget.MediaController
import android.widget.VideoView

/** Once the video is ready, anchors its controls to the video view and plays it when autoPlay is set. */
class VideoPreparedListener(
    private val fragment: VideoFragment,
    private val mediaControls: MediaController
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        val videoView = fragment.binding.secondView as VideoView
        mediaControls.setAnchorView(videoView)
        if (fragment.autoPlay) {
            videoView.start()
        }
    }
}
