package com.evdarix.onereader.feature.image

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.evdarix.onereader.data.product.SlideShowImage

/**
 * The images of a slideshow enrichment box, one screen each, with the slideshow's title and
 * description and each image's caption.
 */
class SlideShowActivity : AppCompatActivity() {

    private class ImageHolder(val layout: LinearLayout, val image: ImageView, val caption: TextView) :
        RecyclerView.ViewHolder(layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val images: List<SlideShowImage> = intent.getParcelableArrayListExtra("slideShowImageListKey") ?: emptyList()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(this).apply { text = intent.getStringExtra("titleKey") })
        root.addView(TextView(this).apply { text = intent.getStringExtra("descriptionKey") })
        val pager = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@SlideShowActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<ImageHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
                    val layout = LinearLayout(parent.context).apply {
                        orientation = LinearLayout.VERTICAL
                        gravity = Gravity.CENTER
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                    val image = ImageView(parent.context)
                    val caption = TextView(parent.context)
                    layout.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
                    layout.addView(caption)
                    return ImageHolder(layout, image, caption)
                }

                override fun onBindViewHolder(holder: ImageHolder, position: Int) {
                    val item = images[position]
                    holder.image.setImageBitmap(item.url?.let { BitmapFactory.decodeFile(it) })
                    holder.caption.text = item.caption
                }

                override fun getItemCount() = images.size
            }
        }
        PagerSnapHelper().attachToRecyclerView(pager)
        root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }
}
