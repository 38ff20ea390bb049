package app.util

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.evdarix.onereader.feature.image.ZoomableImageFullScreenActivity

/** Opens an article's image full screen, and leaves the articles for the pages. */
object ImageSharedTransition {

    /** Shows the image at url full screen and zoomable, growing out of imageView's picture. */
    fun loadImage(activity: Activity, imageView: ImageView, url: String) {
        ZoomableImageFullScreenActivity.start(activity, imageView, url)
    }

    /** Goes back from the articles to the pages, where its summary is, at the article in position. */
    fun openImage(fragmentManager: FragmentManager, position: Int) {
        fragmentManager.popBackStack()
    }
}
