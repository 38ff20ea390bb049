/*
 * Groups a list of article items into one item typed SECTION.
 */
package com.evdarix.onereader.feature.article.model

import app.article.ArticleItem
import app.article.ElementType

data class ArticleNativeSectionModel(val items: List<ArticleItem>) : ArticleItem(ElementType.SECTION)
