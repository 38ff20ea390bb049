package app.article

import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m0_2
import androidx.recyclerview.widget.s1_2
import app.article.holder.AdvertViewHolder
import app.article.holder.ArticlesPageViewHolder
import app.article.holder.LoadingViewHolder
import app.article.holder.WebArticleViewHolder
import app.holder.BaseViewHolder
import com.tornetec.android.afpress.R

/** The article reader's pages, one per article: native, web, advertisement or loading. */
class ArticlesPageAdapter : m0_2(PageDiff) {

    override fun m(position: Int): Int = ((t(position) as PageItem).type as PageType).ordinal

    override fun p(parent: RecyclerView, viewType: Int): s1_2 {
        val type = PageType.values()[viewType]
        val inflater = LayoutInflater.from(parent.context)
        val layout = when (type) {
            PageType.NATIVE -> R.layout.or_articles_page_native
            PageType.WEB -> R.layout.or_articles_page_web
            PageType.LOADING -> R.layout.or_articles_page_loading
            PageType.ADVERT -> R.layout.or_articles_page_advert
        }
        val view = inflater.inflate(layout, parent, false)
        return when (type) {
            PageType.NATIVE -> ArticlesPageViewHolder(view)
            PageType.WEB -> WebArticleViewHolder(view)
            PageType.LOADING -> LoadingViewHolder(view)
            PageType.ADVERT -> AdvertViewHolder(view)
        }
    }

    override fun o(holder: s1_2, position: Int) {
        (holder as BaseViewHolder).bind(t(position) as PageItem)
    }

    override fun s(holder: s1_2) {
        (holder as BaseViewHolder).onRecycled()
        holder.onReset()
    }

    /** Pages are equal data, so a page whose content is unchanged keeps its view. */
    private object PageDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
