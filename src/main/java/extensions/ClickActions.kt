package extensions

import android.view.View
import app.function.UnaryAction

/** Runs action with the clicked view on each click of view. */
fun setClickAction(view: View, action: UnaryAction) = view.setOnClickListener { action.invoke(it) }
