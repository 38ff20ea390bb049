/*
 * Holds an issue's cover URL, release date, number, page and title, all nullable, as an item typed
 * PARENT_ISSUE.
 */
package com.evdarix.onereader.feature.article.model

import app.article.ArticleItem
import app.article.ElementType
import java.util.Date

data class ArticleParentIssueModel(
    val coverUrl: String?,
    val releaseDate: Date?,
    val number: String?,
    val page: Int?,
    val title: String?
) : ArticleItem(ElementType.PARENT_ISSUE)
