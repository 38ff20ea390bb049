package app.util

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.evdarix.onereader.feature.image.ZoomableImageFullScreenActivity
import com.tornetec.android.afpress.R
import fragments.BackHandlerFragment

/** Opens an article's image full screen, and the summary from the articles. */
object ImageSharedTransition {

    /** Shows the image at url full screen and zoomable, growing out of imageView's picture. */
    fun loadImage(activity: Activity, imageView: ImageView, url: String) {
        ZoomableImageFullScreenActivity.start(activity, imageView, url)
    }

    /** Opens the summary (the articles toolbar's summary button) over the articles; back closes it. */
    fun openImage(fragmentManager: FragmentManager, position: Int) {
        fragmentManager.beginTransaction()
            .add(R.id.oneReaderContainer, BackHandlerFragment(), BackHandlerFragment::class.java.name)
            .addToBackStack(BackHandlerFragment::class.java.name)
            .commit()
    }
}
