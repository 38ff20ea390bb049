package app.util

import android.util.Log

/** Logs [message] at debug level, tagged with the receiver's class name. */
fun Any.logDebug(message: String) {
    Log.d(this::class.java.simpleName, message)
}
