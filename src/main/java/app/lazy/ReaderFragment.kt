/*
 * Base fragment that builds its view model lazily from the hosting activity's store and resolves a
 * ReaderSession on attach. If resolving the session throws, the error is logged and the hosting
 * activity is finished.
 */
package app.lazy

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import app.launch.ActivityLauncher
import com.evdarix.onereader.data.session.ReaderSession

abstract class ReaderFragment : Fragment() {

    val sessionViewModel = ActivityLauncher.createViewModelLazy(
        this,
        ReaderViewModel::class,
        OwnerLambda(this, 0),
        FragmentExtrasLambda(1, null, this),
        ReaderLambda(this, 1),
    )

    val sessionLazy = lazy(ReaderLambda(this, 0))

    /**
     * JvmName keeps this getter from clashing on the JVM with the explicit getReaderSession
     * function.
     */
    @get:JvmName("requireReaderSession")
    val readerSession: ReaderSession get() = sessionLazy.value as ReaderSession

    fun getReaderSession(): ReaderSession? = readerSession

    /**
     * Declared final so subclasses cannot skip this early session check.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Reading the property forces sessionLazy, so a missing or mistyped session fails here
            // rather than later.
            readerSession
        } catch (throwable: Throwable) {
            Log.e(TAG, "ReaderSession could not be restored", throwable)
            requireActivity().finish()
        }
    }

    companion object {

        val TAG: String = ReaderFragment::class.java.simpleName
    }
}
