package com.evdarix.onereader.feature.image

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.image2.ImageRequestCallback
import app.ui2.ClickDispatcher
import com.evdarix.onereader.feature.OneReaderActivity
import com.evdarix.onereader.feature.zoom.view.ZoomView
import com.tornetec.android.afpress.R

/**
 * An article's image full screen and zoomable. It enters with the article's image view as its
 * shared element; the transition waits until the image at the intent's URL is loaded, or failed
 * (ImageRequestCallback kind 0). The close button goes back (ClickDispatcher kind 5).
 */
class ZoomableImageFullScreenActivity : AppCompatActivity() {

    lateinit var imageView: ZoomView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoomable_image_full_screen)
        imageView = findViewById(R.id.zoomableImage)
        imageView.transitionName = OneReaderActivity.SHARED_ELEMENT_TRANSITION_NAME
        findViewById<View>(R.id.zoomableImageClose).setOnClickListener(ClickDispatcher(this, 5))
        postponeEnterTransition()
        com.bumptech.glide.b_2.e(this).f().H(intent.getStringExtra(IMAGE_URL_KEY))
            .G(ImageRequestCallback(this, 0))
            .K()
    }

    /** Shows the loaded image and lets the enter transition run. */
    fun showImage(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
        startPostponedEnterTransition()
    }

    companion object {
        const val IMAGE_URL_KEY = "imageUrlKey"

        /** Opens the image at url, growing it out of imageView. */
        @JvmStatic
        fun start(activity: Activity, imageView: ImageView, url: String) {
            imageView.transitionName = OneReaderActivity.SHARED_ELEMENT_TRANSITION_NAME
            val intent = Intent(activity, ZoomableImageFullScreenActivity::class.java).putExtra(IMAGE_URL_KEY, url)
            val options = ActivityOptions.makeSceneTransitionAnimation(activity, imageView, imageView.transitionName)
            activity.startActivity(intent, options.toBundle())
        }
    }
}
