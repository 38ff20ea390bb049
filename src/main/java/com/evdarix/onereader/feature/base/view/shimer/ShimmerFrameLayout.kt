package com.evdarix.onereader.feature.base.view.shimer

import android.content.Context
import android.util.AttributeSet

/** Facebook's ShimmerFrameLayout as the reader's placeholders use it: b turns the shimmer on or off. */
class ShimmerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.facebook.shimmer.ShimmerFrameLayout(context, attrs) {

    fun b(shimmering: Boolean) {
        if (shimmering) showShimmer(true) else hideShimmer()
    }
}
