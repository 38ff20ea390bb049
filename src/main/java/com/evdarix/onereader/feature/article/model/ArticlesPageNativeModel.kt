/*
 * Page item typed NATIVE listing its article components, empty by default.
 */
package com.evdarix.onereader.feature.article.model

import app.article.ArticleItem
import app.article.PageItem
import app.article.PageType

data class ArticlesPageNativeModel(val components: List<ArticleItem> = emptyList()) : PageItem(PageType.NATIVE)
