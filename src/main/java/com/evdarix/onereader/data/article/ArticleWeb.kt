package com.evdarix.onereader.data.article

/** An article shown as an HTML page (url); textToPlayFileUrl is the file read aloud. */
data class ArticleWeb(
    override val id: String,
    val url: String,
    val textToPlayFileUrl: String? = null,
    override val title: String? = null,
    override val subtitle: String? = null,
    override val surTitle: String? = null,
    override val rubric: String? = null,
    override val author: String? = null,
    override val preview: String? = null,
    override val readingTime: String? = null,
    override val firstPage: Int? = null,
    override val lastPage: Int? = null,
    override val images: Map<ArticleImageType, ArticleImage> = emptyMap(),
    override val issue: ArticleIssue? = null,
    override val isAdvertisement: Boolean = false,
    override val isBigImage: Boolean = false,
    override var isBookmarked: Boolean? = null
) : IArticle
