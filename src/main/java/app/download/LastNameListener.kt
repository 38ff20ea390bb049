package app.download

import com.google.android.gms.tasks.TaskCompletionSource
import database.DataSnapshot
import database.DatabaseError
import database.ValueEventListener

/**
 * The VIP pass lookup (keys ordered, equal to the first name): completes with the last name stored
 * under the first name, or null when none is stored.
 */
class LastNameListener(private val source: TaskCompletionSource<String>) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        source.trySetResult(snapshot.children.firstOrNull()?.value as? String)
    }

    override fun onCancelled(error: DatabaseError) {
        source.trySetException(error.toException())
    }
}
