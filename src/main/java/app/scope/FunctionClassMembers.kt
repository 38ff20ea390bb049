/*
 * Gives a MediaFragment's function kind a declared member function. Ordinal 0 creates the member
 * with false and ordinal 1 creates it with true.
 */
package app.scope

import app.mlkit.logging.DownloadStatusConverter
import scopes.CoroutineContext
import storage.ErrorHandler

internal class FunctionClassMembers(storageManager: ErrorHandler,
                                    containingClass: MediaFragment
) : CoroutineContext(storageManager, containingClass)
{
    override fun computeDeclaredFunctions(): List<FragmentListCallback> {
        // This throws ClassCastException if the inherited containingClass is not a MediaFragment.
        val function = containingClass as MediaFragment

        // Only the first two function kinds declare a member.
        return when (function.functionKind.ordinal) {
            0 -> listOf(DownloadStatusConverter.createMember(function, false))
            1 -> listOf(DownloadStatusConverter.createMember(function, true))
            else -> emptyList()
        }
    }
}
