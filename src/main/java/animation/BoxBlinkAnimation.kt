package animation

import android.animation.ValueAnimator

/** The running blink of a page's enrichment boxes, if any. */
class BoxBlinkAnimation {
    var animator: ValueAnimator? = null
}
