package app.logging

import android.util.Log

/** The app's log: messages go to logcat under the app's tag. */
object Logger {
    const val TAG = "AFPress"

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        Log.d(TAG, message)
    }
}

/** The download and session flow's log, under the caller's class name. */
object DownloadLogger {
    @JvmStatic
    fun log(owner: Any, message: String) {
        Log.d(owner.javaClass.simpleName, message)
    }
}

/** Logs message at debug level under the receiver's class name. */
fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}
