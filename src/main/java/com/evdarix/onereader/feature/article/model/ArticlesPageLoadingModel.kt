/*
 * Stateless page item typed LOADING; as a plain class, instances compare by identity.
 */
package com.evdarix.onereader.feature.article.model

import app.article.PageItem
import app.article.PageType

class ArticlesPageLoadingModel : PageItem(PageType.LOADING)
