package app.reader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evdarix.onereader.data.session.ReaderSession
import reader.TutorialsViewModel

/** View-model factories of the reader merged into one class; kind 1 makes the tutorial's view model. */
class SessionFactory(private val session: ReaderSession, private val kind: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        1 -> TutorialsViewModel(session) as T
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
