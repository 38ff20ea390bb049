package summary

import com.evdarix.reader.data.model.Article

/**
 * One article of summary.json with what the reader needs: [mid] is its key in the summary, the
 * pages are the first and last page listing it (its own page when none does), and paths are
 * absolute. A [hidden] article (summaryLayout "hidden") opens from nowhere.
 */
data class MilibrisArticle(
    val mid: String,
    val title: String?,
    val firstPage: Int?,
    val lastPage: Int?,
    val hidden: Boolean,
    val article: Article,
    val issueTitle: String?,
    val issueDate: java.util.Date?,
    val productPath: String
) {
    fun path(relative: String?): String? = relative?.let { "$productPath/$it" }
}
