package app.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide

/** Opens an article's image full screen, and leaves the articles for the pages. */
object ImageSharedTransition {

    /** Shows the image at url full screen over the activity, starting from imageView's picture; a tap closes it. */
    fun loadImage(activity: Activity, imageView: ImageView, url: String) {
        val fullImage = ImageView(activity).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageDrawable(imageView.drawable)
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(fullImage, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        fullImage.setOnClickListener { dialog.dismiss() }
        Glide.with(activity).load(url).into(fullImage)
        dialog.show()
    }

    /** Goes back from the articles to the pages, where its summary is, at the article in position. */
    fun openImage(fragmentManager: FragmentManager, position: Int) {
        fragmentManager.popBackStack()
    }
}
