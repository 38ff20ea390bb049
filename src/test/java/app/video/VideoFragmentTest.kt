package app.video

import android.net.Uri
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import com.tornetec.android.afpress.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    private fun show(fragment: VideoFragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun playsTheEnrichmentVideoOnceReady() {
        val uri = Uri.parse("file:///data/issue/videos/clip.mp4")
        val fragment = VideoFragment().apply { videoUri = uri }
        show(fragment)

        val videoView = fragment.requireView().findViewById<VideoView>(R.id.video_view)
        val shadow = shadowOf(videoView)
        assertEquals(uri.toString(), shadow.videoURIString)

        shadow.onPreparedListener.onPrepared(null)
        assertEquals(ShadowVideoView.START, shadow.currentVideoState)
    }

    @Test
    fun waitsForTheUserWithoutAutoPlay() {
        val fragment = VideoFragment().apply {
            videoUri = Uri.parse("file:///data/issue/videos/clip.mp4")
            autoPlay = false
        }
        show(fragment)

        val shadow = shadowOf(fragment.requireView().findViewById<VideoView>(R.id.video_view))
        shadow.onPreparedListener.onPrepared(null)
        assertTrue(shadow.currentVideoState != ShadowVideoView.START)
    }

    @Test
    fun closeButtonLeavesTheVideo() {
        val fragment = VideoFragment().apply { videoUri = Uri.parse("file:///data/issue/videos/clip.mp4") }
        val activity = show(fragment)

        fragment.requireView().findViewById<android.view.View>(R.id.close_button).performClick()

        assertTrue(activity.isFinishing)
    }
}
