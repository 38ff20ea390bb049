package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import animation.BoxBlinkAnimation

/** Ends a box blink, by kind: 2 clears the boxes' colour and forgets the animator. */
class BlinkEndListener(
    private val kind: Int,
    private val blinkAnimation: BoxBlinkAnimation,
    private val onColor: (Int, Boolean) -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onColor(Color.TRANSPARENT, true)
        blinkAnimation.animator = null
    }
}
