package ui

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours the status bar with the colour resource [color]. */
fun Activity.setStatusBarColor(@ColorRes color: Int) {
    window.statusBarColor = ContextCompat.getColor(this, color)
}
