package display

import android.app.Activity

/** Sets the color resource colorRes as the window's background. */
fun setWindowBackground(activity: Activity, colorRes: Int) = activity.window.setBackgroundDrawableResource(colorRes)
