package animators

import android.animation.ValueAnimator
import android.graphics.Color

/**
 * Turns a blink animator's 0..1 value into the boxes' fill colour, by kind: 2 is the reader's
 * translucent highlight, invalidating the boxes on every frame.
 */
class ColorUpdateListener(
    private val onColor: (Int, Boolean) -> Unit,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        onColor(Color.argb((value * 96).toInt(), 0x1E, 0x88, 0xE5), true)
    }
}
