package app.util

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import yj.ActivityLauncher

/** Starts the intent's activity; a null intent (no context to build it) starts nothing. */
fun Activity.launchActivity(intent: Intent?) {
    if (intent != null) ActivityLauncher.launch(this, intent)
}

/** Paints the view with a colour resource. */
fun View.applyColor(colorRes: Int) = setBackgroundColor(ContextCompat.getColor(context, colorRes))
