package app.thumbnail

import android.content.Context
import app.article.ui.ArticleViewHolder
import app.imaging.ImageTransformation
import app.imaging.RoundedCornerSettings
import com.bumptech.glide.Glide
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.repository.BaseListener
import com.tornetec.android.afpress.R

/**
 * The image of a mini summary article: the file (or server path) it is given is drawn into the
 * holder's image with the transformation; the placeholder stays when it fails.
 */
class ThumbnailTask(
    private val context: Context,
    private val imageTransformation: ImageTransformation,
    private val cornerSettings: RoundedCornerSettings,
    private val holder: ArticleViewHolder,
) : BaseListener<Any?> {
    override fun onSuccessListener(result: Any?) {
        var request = Glide.with(context).load(result as String)
        imageTransformation.transformation(cornerSettings)?.let { request = request.transform(it) }
        request.into(holder.articleImage)
    }

    override fun onFailure(readerError: ReaderError) {
        holder.articleImage.setImageResource(R.drawable.or_mini_summary_holder)
    }
}
