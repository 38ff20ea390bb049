package com.evdarix.onereader.feature.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tornetec.android.afpress.R

/** A card with an image, a title, a message and retry and close buttons. */
class PopInView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The card's views. */
    class Binding(
        val image: ImageView,
        val title: TextView,
        val message: TextView,
        val retryButton: Button,
        val closeButton: Button,
    )

    val binding: Binding

    init {
        LayoutInflater.from(context).inflate(R.layout.or_popin_view, this)
        binding = Binding(
            findViewById(R.id.popin_image),
            findViewById(R.id.popin_title),
            findViewById(R.id.popin_message),
            findViewById(R.id.popin_retry_button),
            findViewById(R.id.popin_close_button),
        )
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setMessage(message: String?) {
        binding.message.text = message
    }

    fun setImage(resId: Int) {
        binding.image.setImageResource(resId)
    }
}
