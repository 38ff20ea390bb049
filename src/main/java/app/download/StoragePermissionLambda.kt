package app.download

import android.Manifest
import android.content.pm.PackageManager
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the storage write permission, keeping the continuation in the helper
 */
class StoragePermissionLambda(private val permissionHelper: PermissionHelper) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope){
        // This block never resumes the coroutine itself. It continues only through the
        // continuation stored in the helper.
        suspendCoroutine<Unit> { continuation ->

            val activity = permissionHelper.activity ?: throw Throwable("Activity is null")
            // Stored before the permission request, so a result that arrives right away finds it.
            // A missing activity throws first and leaves the previous callback in place.
            permissionHelper.pendingCallback = continuation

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
