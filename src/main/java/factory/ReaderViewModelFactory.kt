package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.reader4.ReaderViewModel
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.data.session.ReaderSession

/** Makes the page reader's view model for an opened session. */
class ReaderViewModelFactory(
    private val session: ReaderSession,
    private val displayMode: DisplayMode,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReaderViewModel(session, displayMode) as T
}
