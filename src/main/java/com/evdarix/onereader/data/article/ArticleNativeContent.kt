package com.evdarix.onereader.data.article

import java.util.Date

/** One block of a native article's body. */
sealed class ArticleNativeContent

data class TextContent(val type: ArticleNativeContentType, val content: String) : ArticleNativeContent()

/** An image: url on the server, localUrl in the issue package. */
data class ImageContent(
    val url: String?,
    val localUrl: String?,
    val width: Int,
    val height: Int,
    val caption: String? = null
) : ArticleNativeContent()

data class SectionContent(val items: List<ArticleNativeContent>) : ArticleNativeContent()

/** Link to the issue an article comes from. */
data class ParentIssueContent(
    val coverUrl: String?,
    val releaseDate: Date?,
    val number: String?,
    val page: Int?,
    val title: String?
) : ArticleNativeContent()
