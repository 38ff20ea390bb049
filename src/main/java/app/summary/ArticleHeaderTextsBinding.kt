package app.summary

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.evdarix.onereader.ui.text.WrapContentWidthTextView

/** The child views of an article header's texts (or_article_header_texts_view, or_article_header_half_height). */
class ArticleHeaderTextsBinding(
    val articleHeaderAuthorTextInvisible: TextView,
    val articleHeaderRubric: WrapContentWidthTextView,
    val articleHeaderSubtitle: TextView,
    val articleHeaderSurtitle: WrapContentWidthTextView,
    val articleHeaderTimeAndAuthorGroup: Group,
    val articleHeaderTimeAndAuthorText: TextView,
    val articleHeaderTimeIcon: ImageView,
    val articleHeaderTitle: TextView
)
