/*
 * A positioned box, typed SLIDESHOW by default, holding a list of slide images with an optional
 * title and description.
 */
package com.evdarix.onereader.data.product

data class SlideShowBox(
    override val x: Float,
    override val y: Float,
    override val width: Float,
    override val height: Float,
    override var type: BoxType = BoxType.SLIDESHOW,
    val imageList: List<SlideShowImage>,
    val title: String?,
    val description: String?

) : Box(x, y, width, height, type)
