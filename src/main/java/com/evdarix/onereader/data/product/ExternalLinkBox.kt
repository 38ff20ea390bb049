/*
 * Page region, typed LINK by default, that pairs a position and size with a URL string.
 */
package com.evdarix.onereader.data.product

data class ExternalLinkBox(
    override val x: Float,
    override val y: Float,
    override val width: Float,
    override val height: Float,
    override var type: BoxType = BoxType.LINK,
    val url: String
) : Box(x, y, width, height, type)
