/*
 * Holds text content under an element type the caller chooses.
 */
package com.evdarix.onereader.feature.article.model

import app.article.ArticleItem
import app.article.ElementType

data class ArticleNativeTextModel(
    val content: String,
    override var type: ElementType
) : ArticleItem(type)
