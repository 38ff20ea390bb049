package app.lazy

import androidx.lifecycle.ViewModel

/** The view model a reader activity's fragments share (ReaderFragment.sessionViewModel). */
class ReaderViewModel : ViewModel()
