/*
 * Shows a list of articles as RecyclerView rows of three kinds. A null item gets a loading row,
 * the final position gets a last-item row, and every other position gets a regular row. Binding
 * writes a lower-cased, first-letter-capitalised title. It also starts an image load through
 * assetsRepository, with rounded corners when roundedCorners is set. One click listener is shared
 * by the image and the title. Each holder keeps a disposable for its image load, which is released
 * when the view is recycled or detached.
 */
package app.summary2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.article.ArticleImageType
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show
import app.article.ui.ArticleViewHolder
import app.player.SongDiffCallback
import app.reader.article.ArticleCallbackAdapter
import app.assets.AssetsRepository
import app.assets.UiThreadListener
import app.imaging.ImageTransformation
import app.imaging.NoTransformation
import app.imaging.RoundedCornerSettings
import app.thumbnail.ThumbnailTask
import app.transformation.RoundedTransformation
import java.util.Locale

/**
 * The SongDiffCallback is cast to an IArticle item callback. ListAdapter uses it to diff
 * successive lists.
 */
class MiniSummaryAdapter(
    private val assetsRepository: AssetsRepository,
    private val roundedCorners: Boolean,
    articleClickListener: ArticleCallbackAdapter
) : ListAdapter<IArticle, RecyclerView.ViewHolder>(SongDiffCallback(4) as androidx.recyclerview.widget.DiffUtil.ItemCallback<IArticle>) {

    /**
     * Holds the listener as a function type; a click invokes it with the bound article.
     */
    private val articleClickListener: (IArticle) -> Any? = articleClickListener

    /**
     * The null check comes first, so a null at the last position still gives 0. With itemCount 5,
     * a non-null item at position 4 gives 2, and at position 3 gives 1.
     */
    override fun getItemViewType(position: Int): Int = when {
        getItem(position) == null -> 0
        position == itemCount - 1 -> 2
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ArticleViewHolder) {
            // Null items are placeholders and bind nothing.
            val article = getItem(position) ?: return
            with(holder.itemView.context) {
                // Lower-case the title, then capitalise only its first letter
                articleDescription.text = article.title?.parseAsHtml()?.toString()?.lowercase(Locale.getDefault())
                    ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

                (article.images[ArticleImageType.MINI_SUMMARY] ?: article.images[ArticleImageType.DEFAULT])?.run {
                    // This block runs only when a MINI_SUMMARY image exists or, failing that, a
                    // DEFAULT one. Otherwise the elvis after the block hides the image view. The
                    // placeholder drawable is set before the load starts.
                    articleImage.setImageResource(R.drawable.or_mini_summary_holder)
                    val imageTransformation: ImageTransformation = if (roundedCorners) RoundedTransformation() else NoTransformation()
                    val cornerSettings = RoundedCornerSettings(
                        resources.getDimensionPixelOffset(R.dimen.mini_summary_icon_rounded_corners)
                    )

                    // Replaces the holder's disposable with the one for this bind. The cleanup in
                    // onViewRecycled and onViewDetachedFromWindow releases this value.
                    disposable = UiThreadListener(
                        ThumbnailTask(this@with, imageTransformation, cornerSettings, holder)
                    )
                    articleImage.show()
                    // Passes the chosen image, the receiver of run, together with the disposable
                    // that wraps the thumbnail task.
                    assetsRepository.loadArticleImage(this, holder.itemView.context, disposable)
                } ?: articleImage.hide()

                // A single listener is built per bind and set on both views. Tapping either view
                // reports the same article.
                View.OnClickListener { articleClickListener(article) }.let { clickListener ->
                    articleImage.setOnClickListener(clickListener)
                    articleDescription.setOnClickListener(clickListener)
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps the view types from getItemViewType to layouts. Any type other than 0 or 2 falls
        // back to the regular item layout.
        val layout = when (viewType) {
            0 -> R.layout.or_mini_summary_loading
            2 -> R.layout.mini_summary_last_item_view
            else -> R.layout.mini_summary_item_view
        }

        return ArticleViewHolder(
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ArticleViewHolder).clearDisposable()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ArticleViewHolder).clearDisposable()
    }

}
