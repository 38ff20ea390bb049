package app.update

import appupdate.InstallState
import listeners.StateUpdatedListener

/**
 * The install state listener of the update flow: hands each state on, and once the update is
 * installed, failed or canceled (4, 5, 6) calls onDone, which ends the flow.
 */
class AccountViewModel(
    private val onState: (InstallState) -> Unit,
    private val onDone: (Any?) -> Any?
) : StateUpdatedListener<InstallState> {
    override fun onStateUpdate(state: InstallState) {
        onState(state)
        if (state.status == 4 || state.status == 5 || state.status == 6) {
            onDone(null)
        }
    }
}
