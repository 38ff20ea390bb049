package extensions

import android.view.View
import app.function.UnaryAction
import app.rubric.DebouncedClickListener
import app.ui.callbacks.ViewLambda

/** A click that runs [action] at most once a second (see DebouncedClickListener). */
fun View.onSafeClick(action: (View) -> Any?) =
    setOnClickListener(DebouncedClickListener(ViewLambda(0, UnaryAction { action(it as View) })))
