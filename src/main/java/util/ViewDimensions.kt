package util

import android.view.View

/** [dp] density-independent pixels in whole pixels of this view's display. */
fun View.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
