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

/** runOnBGThread for Java callers, which hand over a NoArgAction. */
fun runOnBGThread(action: app.function.NoArgAction) = runOnBGThread { action.invoke() }

/** runOnUiThread for Java callers, which hand over a NoArgAction. */
fun runOnUiThread(action: app.function.NoArgAction) = runOnUiThread { action.invoke() }
