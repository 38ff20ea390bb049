package app.download

import android.Manifest
import android.content.pm.PackageManager
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the storage write permission, keeping the continuation in the helper
 */
class StoragePermissionLambda(private val permissionHelper: PermissionHelper) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use (the trailing continuation slot is unused). */
    constructor(permissionHelper: PermissionHelper, continuation: Any?) : this(permissionHelper)

    override suspend operator fun invoke(scope: CoroutineScope){
        // This block never resumes the coroutine itself. It continues only through the
        // continuation stored in the helper.
        suspendCoroutine<Unit> { continuation ->

            val activity = permissionHelper.activity ?: throw Throwable("Activity is null")
            // Stored before the permission request, so a result that arrives right away finds it.
            // A missing activity throws first and leaves the previous callback in place.
            permissionHelper.pendingCallback = PendingPermission(continuation)

            if (permissionHelper.application.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                d0.g_2.c(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }

        }


    }
}

/**
 * The waiting request as the helper keeps it: the dialogs and the permission result resume it with
 * a Boolean (granted or not); the suspended request only waits for that resumption.
 */
class PendingPermission(private val continuation: kotlin.coroutines.Continuation<Unit>) : ch.d_2<Any?> {
    override val context: kotlin.coroutines.CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        continuation.resumeWith(result.map { })
    }
}
