package callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.evdarix.onereader.utils.translateToTop

/** Runs onAnimationEnd when an animator ends. */
class AnimationEndListener(private val onAnimationEnd: (() -> Unit)? = null) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onAnimationEnd?.invoke()
    }
}

/** Waits for the view's first layout, then runs translateToTop on it once. */
class LayoutChangeListener(
    private val view: View,
    private val shouldHide: Boolean,
    private val translateHeight: Float?
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        view.translateToTop(shouldHide, translateHeight)
    }
}

/** A link in a text: onUrlClick gets its URL, or the original span opens it when there is none. */
class UrlClickSpan(
    private val onUrlClick: ((String) -> Unit)?,
    private val originalUrlSpan: URLSpan
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onUrlClick?.invoke(originalUrlSpan.url) ?: originalUrlSpan.onClick(widget)
    }
}
