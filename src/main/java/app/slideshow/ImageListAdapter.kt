package app.slideshow

import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdarix.onereader.data.product.SlideShowImage
import com.evdarix.onereader.feature.image.SlideShowActivity

/** The images a slideshow activity was opened with. */
val SlideShowActivity.imageList: List<SlideShowImage>
    get() = intent.getParcelableArrayListExtra("slideShowImageListKey") ?: emptyList()

/** One page per slideshow image: the image over its caption (DispatchLambda kind 10). */
class ImageListAdapter(private val images: List<SlideShowImage>) : RecyclerView.Adapter<ImageListAdapter.Holder>() {

    class Holder(layout: LinearLayout, val image: ImageView, val caption: TextView) : RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val image = ImageView(parent.context)
        val caption = TextView(parent.context)
        layout.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        layout.addView(caption)
        return Holder(layout, image, caption)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = images[position]
        holder.image.setImageBitmap(item.url?.let { BitmapFactory.decodeFile(it) })
        holder.caption.text = item.caption
    }

    override fun getItemCount() = images.size
}
