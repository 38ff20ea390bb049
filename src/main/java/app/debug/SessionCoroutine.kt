package app.debug

import com.tornetec.android.debug.MainDebugActivity
import kotlinx.coroutines.CoroutineScope

/** Back on the main thread after DebugSessionLoader: shows the loaded groups. */
internal class SessionCoroutine(private val activity: MainDebugActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.adapter.setGroups(activity.settingGroups)
    }
}
