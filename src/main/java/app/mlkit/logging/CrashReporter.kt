package app.mlkit.logging

import android.content.Context
import com.google.android.gms.common.util.CrashUtils

/** Hands a crash on to play-services-basement's CrashUtils. */
object CrashReporter {
    @JvmStatic
    fun report(context: Context?, throwable: Throwable): Boolean =
        context != null && CrashUtils.addDynamiteErrorToDropBox(context, throwable)
}
