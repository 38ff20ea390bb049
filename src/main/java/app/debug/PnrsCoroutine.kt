package app.debug

import com.tornetec.android.debug.PnrsDebugActivity
import kotlinx.coroutines.CoroutineScope

/** Back on the main thread after DebugPnrsLoader: shows one group per stored booking. */
internal class PnrsCoroutine(private val activity: PnrsDebugActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.adapter.setGroups(activity.settingGroups)
    }
}
