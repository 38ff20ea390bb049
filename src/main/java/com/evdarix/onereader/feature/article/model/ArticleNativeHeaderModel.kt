/*
 * Holds a native article header's optional fields, each defaulting to null, plus a face-crop flag;
 * the element type is passed in by the caller, not fixed.
 */
package com.evdarix.onereader.feature.article.model

import app.article.ArticleItem
import app.article.ElementType
import com.evdarix.onereader.data.article.ImageContent

data class ArticleNativeHeaderModel(
    override var type: ElementType,
    val isFaceCropEnabled: Boolean,
    val rubric: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val surtitle: String? = null,
    val author: String? = null,
    val readingTime: String? = null,
    val imageContent: ImageContent? = null,
    val issueLogo: String? = null
) : ArticleItem(type)
