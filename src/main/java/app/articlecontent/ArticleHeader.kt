package app.articlecontent

import androidx.annotation.DrawableRes

/**
 * What the articles toolbar shows for the open issue: its title and subtitle, and its logo, a
 * resource from the reader settings or else an image URL.
 */
data class ArticleHeader(
    val title: String?,
    val subtitle: String?,
    @DrawableRes val logo: Int?,
    val logoUrl: String?
) {
    companion object {
        /** Read by minified callers before they build a header; carries no meaning. */
        const val g = 0
    }
}
