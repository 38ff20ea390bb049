package views

import android.view.View
import app.ui.util.runClickAction

/** The view's click runs [action] with the view (see runClickAction). */
fun View.setClickHandler(action: Any) = setOnClickListener { runClickAction(action, it) }
