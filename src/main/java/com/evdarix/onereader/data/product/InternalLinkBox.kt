package com.evdarix.onereader.data.product

/** A link to another page of the issue. */
data class InternalLinkBox(
    override val x: Float,
    override val y: Float,
    override val width: Float,
    override val height: Float,
    override var type: BoxType = BoxType.INTERNAL_LINK,
    val page: Int
) : Box(x, y, width, height, type)
