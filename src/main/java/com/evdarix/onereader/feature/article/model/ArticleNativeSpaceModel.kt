/*
 * Spacer item whose type defaults to EMPTY_BOTTOM_PADDING unless the caller passes another.
 */
package com.evdarix.onereader.feature.article.model

import app.article.ArticleItem
import app.article.ElementType

data class ArticleNativeSpaceModel(override var type: ElementType = ElementType.EMPTY_BOTTOM_PADDING) : ArticleItem(type)
