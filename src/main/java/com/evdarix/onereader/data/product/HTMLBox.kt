/*
 * Page region that pairs a position and size with a zip file path and an HTML file name.
 */
package com.evdarix.onereader.data.product

data class HTMLBox(
    override val x: Float,
    override val y: Float,
    override val width: Float,
    override val height: Float,
    override var type: BoxType = BoxType.VIDEO,
    val htmlZipFilePath: String,
    val htmlFileName: String
) : Box(x, y, width, height, type)
