package com.evdarix.onereader.utils

import android.os.Handler
import android.os.Looper

/**
 * Starts a new thread on each call, with no pooling.
 */
fun runOnBGThread(action: () -> Unit) {
    Thread(action::invoke).start()
}

/**
 * Always posts, so on the main thread the action runs later, not inline.
 */
fun runOnUiThread(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action::invoke)
}
