package app.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.article.holder.ArticleHalfHeightHeaderHolder
import app.article.holder.ArticleImageHolder
import app.article.holder.ArticleNoteSeparatorHolder
import app.article.holder.ArticleSeparatorsHolder
import app.article.holder.ArticleTextHolder
import app.article.holder.BaseNoOpHolder
import app.article.holder.FullHeightHeaderHolder
import app.article.holder.HalfWidthHeaderHolder
import app.article.holder.NativeArticleViewHolder
import app.article.holder.NativeSectionHolder
import app.article.holder.NextArticleViewHolder
import app.article.holder.NoImageHeaderHolder
import app.article.holder.ParentIssueViewHolder
import app.holder.BaseViewHolder
import com.tornetec.android.afpress.R

/**
 * Lists the elements of a native article (header, texts, images, sections...); an element's view
 * type is the ordinal of its ElementType.
 */
class ArticleNativeAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private var items: List<ArticleItem> = emptyList()

    /** Hands the adapter a new element list: b(items, commitCallback). */
    @JvmField
    val listUpdater = ListUpdater()

    inner class ListUpdater {
        fun b(items: List<ArticleItem>, commitCallback: Runnable?) {
            setItems(items)
            commitCallback?.run()
        }
    }

    fun setItems(items: List<ArticleItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun typeAt(position: Int): Int = getItemViewType(position)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position].type as ElementType).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val type = ElementType.values()[viewType]
        val view = LayoutInflater.from(parent.context).inflate(layoutOf(type), parent, false)
        return when (type) {
            ElementType.IMAGE -> ArticleImageHolder(view)
            ElementType.FULL_HEIGHT_HEADER -> FullHeightHeaderHolder(view)
            ElementType.HALF_HEIGHT_HEADER -> ArticleHalfHeightHeaderHolder(view)
            ElementType.NO_IMAGE_HEADER -> NoImageHeaderHolder(view)
            ElementType.HALF_WIDTH_HEADER -> HalfWidthHeaderHolder(view)
            ElementType.NOTE -> ArticleNoteSeparatorHolder(view)
            ElementType.QUOTE -> ArticleSeparatorsHolder(view)
            ElementType.SECTION -> NativeSectionHolder(view)
            ElementType.DROP_CAP -> NativeArticleViewHolder(view)
            ElementType.PARENT_ISSUE -> ParentIssueViewHolder(view)
            ElementType.NEXT_ARTICLE -> NextArticleViewHolder(view)
            ElementType.EMPTY_BOTTOM_PADDING -> BaseNoOpHolder(view)
            else -> ArticleTextHolder(view)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        holder.onRecycled()
        holder.onReset()
    }

    private fun layoutOf(type: ElementType): Int = when (type) {
        ElementType.IMAGE -> R.layout.or_article_native_image
        ElementType.FULL_HEIGHT_HEADER -> R.layout.or_article_native_header_full_height
        ElementType.HALF_HEIGHT_HEADER -> R.layout.or_article_native_header_half_height
        ElementType.NO_IMAGE_HEADER -> R.layout.or_article_native_header_no_image
        ElementType.HALF_WIDTH_HEADER -> R.layout.or_article_native_header_half_width
        ElementType.NOTE -> R.layout.or_article_native_note
        ElementType.QUOTE -> R.layout.or_article_native_quote
        ElementType.SECTION -> R.layout.or_article_native_section
        ElementType.DROP_CAP -> R.layout.or_article_native_drop_cap
        ElementType.PARENT_ISSUE -> R.layout.or_article_parent_issue
        ElementType.NEXT_ARTICLE -> R.layout.or_article_next_article
        ElementType.EMPTY_BOTTOM_PADDING -> R.layout.or_article_native_space
        ElementType.HEADING -> R.layout.or_article_native_heading
        ElementType.INTER_TITLE -> R.layout.or_article_native_inter_title
        ElementType.QUESTION -> R.layout.or_article_native_question
        ElementType.ANSWER -> R.layout.or_article_native_answer
        ElementType.QUOTE_AUTHOR -> R.layout.or_article_native_quote_author
        ElementType.SUB_THEME -> R.layout.or_article_native_sub_theme
        ElementType.CAPTION -> R.layout.or_article_native_caption
        ElementType.PARAGRAPH -> R.layout.or_article_native_paragraph
    }
}
