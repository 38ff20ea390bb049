package wa

import android.view.View
import android.view.ViewTreeObserver

/**
 * Material's snackbar anchor under its minified name: the view a snackbar is shown above. The
 * snackbar does the positioning itself (m_2.f hands the view on); a() stops listening.
 */
class h_2(private val snackbar: m_2, val anchorView: View) : ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {

    fun a() {
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        anchorView.removeOnAttachStateChangeListener(this)
    }

    override fun onGlobalLayout() {
    }

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
