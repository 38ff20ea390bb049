package com.evdarix.onereader.data.article

/** An article of an issue: native (contents) or web (an HTML page). */
interface IArticle {
    val id: String
    val title: String?
    val subtitle: String?
    val surTitle: String?
    val rubric: String?
    val author: String?
    val preview: String?
    val readingTime: String?
    val firstPage: Int?
    val lastPage: Int?
    val images: Map<ArticleImageType, ArticleImage>
    val issue: ArticleIssue?
    val isAdvertisement: Boolean
    val isBigImage: Boolean
    var isBookmarked: Boolean?

    /** Header layout forced on an article (or by the reader settings). */
    enum class Layout { FULL_HEIGHT, HALF_HEIGHT, HALF_WIDTH, NO_IMAGE }
}
