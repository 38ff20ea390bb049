/*
 * Waits 100 ms, restores the layout manager's saved state if one is attached, then completes
 * onRestored.
 */
package app.restore

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

suspend fun restoreLayoutState(
    recyclerView: RecyclerView,
    savedState: Parcelable?,
    onRestored: RestoreCallback
) {
    delay(100)
    recyclerView.layoutManager?.onRestoreInstanceState(savedState)
    onRestored.complete(null)
}
