package com.evdarix.onereader.feature.image

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.lazy.DispatchLambda
import app.slideshow.ImageListAdapter

/**
 * The images of a slideshow enrichment box, one screen each, with the slideshow's title and
 * description and each image's caption (the pages are DispatchLambda kind 10's ImageListAdapter).
 */
class SlideShowActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(this).apply { text = intent.getStringExtra("titleKey") })
        root.addView(TextView(this).apply { text = intent.getStringExtra("descriptionKey") })
        val pager = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@SlideShowActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = DispatchLambda(this@SlideShowActivity, 10).invoke() as ImageListAdapter
        }
        PagerSnapHelper().attachToRecyclerView(pager)
        root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }
}
