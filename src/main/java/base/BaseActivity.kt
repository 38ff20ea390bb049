package base

import androidx.appcompat.app.AppCompatActivity
import com.evdarix.onereader.data.session.ReaderSession
import com.evdarix.onereader.data.session.ReaderSessionBinder

/** Base of the reader's activities: the session that opened them travels in their intent. */
open class BaseActivity : AppCompatActivity() {
    /** The session of the intent, or null when the activity was not opened with one. */
    val readerSession: ReaderSession?
        get() = ReaderSessionBinder.get(intent)
}
