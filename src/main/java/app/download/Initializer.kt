package app.download

import androidx.lifecycle.LiveData

/** [PnrViewModel]'s lazy initialisers by kind; kind 8 is the session the account screen shows. */
class Initializer(private val owner: Any, private val kind: Int) : () -> LiveData<*> {
    override fun invoke(): LiveData<*> = when (kind) {
        8 -> (owner as MediaFragment).sessionState.session
        else -> throw IllegalArgumentException("kind $kind")
    }
}
