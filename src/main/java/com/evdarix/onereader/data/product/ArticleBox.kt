/*
 * Page region, typed ARTICLE by default, that ties a position and size passed to Box to an
 * IArticle.
 */
package com.evdarix.onereader.data.product

import com.evdarix.onereader.data.article.IArticle

data class ArticleBox(
    override val x: Float,
    override val y: Float,
    override val width: Float,
    override val height: Float,
    override var type: BoxType = BoxType.ARTICLE,
    val article: IArticle
) : Box(x, y, width, height, type)
