package wa

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Material's Snackbar under its minified name. Snackbar can't be subclassed, so this wraps one and
 * hands its members on: c is its view, e its duration, f its anchor, n its callbacks, h sets the
 * action and i shows it.
 */
class m_2(val snackbar: Snackbar) {

    val c: ViewGroup
        get() = snackbar.view as ViewGroup

    var e: Int
        get() = snackbar.duration
        set(value) {
            snackbar.duration = value
        }

    var f: h_2? = null
        set(value) {
            field = value
            snackbar.anchorView = value?.anchorView
        }

    /** Callbacks added here are added to the snackbar. */
    var n: MutableList<Any?> = CallbackList()
        set(value) {
            field = CallbackList().apply { value.forEach { add(it) } }
        }

    fun h(text: CharSequence, listener: View.OnClickListener) {
        snackbar.setAction(text, listener)
    }

    fun i() {
        snackbar.show()
    }

    private inner class CallbackList : ArrayList<Any?>() {
        override fun add(element: Any?): Boolean {
            @Suppress("UNCHECKED_CAST")
            (element as? BaseTransientBottomBar.BaseCallback<Snackbar>)?.let { snackbar.addCallback(it) }
            return super.add(element)
        }
    }

    companion object {
        /** Snackbar.make(view, text, duration). */
        @JvmStatic
        fun g(view: View, text: CharSequence, duration: Int) = m_2(Snackbar.make(view, text, duration))
    }
}
