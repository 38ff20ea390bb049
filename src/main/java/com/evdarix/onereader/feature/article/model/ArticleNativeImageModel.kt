/*
 * Pairs one image's content with a face-crop flag as an article item always typed IMAGE.
 */
package com.evdarix.onereader.feature.article.model

import app.article.ArticleItem
import app.article.ElementType
import com.evdarix.onereader.data.article.ImageContent

data class ArticleNativeImageModel(
    val imageContent: ImageContent,
    val isFaceCropEnabled: Boolean
) : ArticleItem(ElementType.IMAGE)
