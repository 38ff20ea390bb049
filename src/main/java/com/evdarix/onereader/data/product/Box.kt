package com.evdarix.onereader.data.product

/**
 * An enrichment area of a page; x, y, width and height are fractions of the page size.
 */
open class Box(
    open val x: Float,
    open val y: Float,
    open val width: Float,
    open val height: Float,
    open var type: BoxType
) : java.io.Serializable
