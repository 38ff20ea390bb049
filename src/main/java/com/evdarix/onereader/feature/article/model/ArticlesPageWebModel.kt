/*
 * Page item typed WEB that carries only a URL string.
 */
package com.evdarix.onereader.feature.article.model

import app.article.PageItem
import app.article.PageType

data class ArticlesPageWebModel(val url: String) : PageItem(PageType.WEB)
