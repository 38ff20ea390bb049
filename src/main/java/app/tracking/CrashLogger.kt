package app.tracking

import android.util.Log

/** The log written beside each crash report. */
object CrashLogger {
    private const val TAG = "CrashReporter"

    fun logMessage(message: String) {
        Log.i(TAG, message)
    }

    fun logWarning(message: String) {
        Log.w(TAG, message)
    }

    fun logException(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }

    fun logFailure(message: String) {
        Log.e(TAG, message)
    }
}
