package com.evdarix.onereader.data.product

import android.net.Uri

/** A video file inside the issue package. */
data class InternalVideoBox(
    override val x: Float,
    override val y: Float,
    override val width: Float,
    override val height: Float,
    override var type: BoxType = BoxType.VIDEO,
    val videoUri: Uri
) : Box(x, y, width, height, type)
