/*
 * Page item typed ADVERT holding an image string with its width and height.
 */
package com.evdarix.onereader.feature.article.model

import app.article.PageItem
import app.article.PageType

data class ArticlesPageAdvertisementModel(
    val image: String,
    val width: Int,
    val height: Int
) : PageItem(PageType.ADVERT)
