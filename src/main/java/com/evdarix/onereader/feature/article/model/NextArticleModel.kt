/*
 * Holds what is needed to show a next-article entry, with image, face-crop flag, reading time,
 * title and advertisement flag.
 */
package com.evdarix.onereader.feature.article.model

import app.article.ArticleItem
import app.article.ElementType
import com.evdarix.onereader.data.article.ImageContent

data class NextArticleModel(
    val imageContent: ImageContent?,
    val isFaceCropEnabled: Boolean,
    val readingTime: String?,
    val title: String?,
    val isAdvertisement: Boolean?,
) : ArticleItem(ElementType.NEXT_ARTICLE)
