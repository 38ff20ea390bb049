package imageload

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show
import databinding.ReaderToolbarBinding

/**
 * The product logo in the reader's toolbar, by kind: 1 shows the logo in place of the title once
 * it is loaded, and keeps the title when it fails.
 */
class ToolbarImageListener(private val toolbar: ReaderToolbarBinding, private val kind: Int) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        toolbar.logoImage.hide()
        toolbar.title.show()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        toolbar.logoImage.show()
        toolbar.title.hide()
        return false
    }
}
