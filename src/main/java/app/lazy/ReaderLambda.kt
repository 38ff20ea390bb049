package app.lazy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evdarix.onereader.data.session.ReaderSessionBinder

/**
 * The reader base fragment's producers, by kind: 0 the ReaderSession of the host activity's intent
 * (throws without one), 1 the factory of the shared view model.
 */
class ReaderLambda(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ReaderSessionBinder.get(fragment.requireActivity().intent)
            ?: throw IllegalStateException("The activity has no ReaderSession")
        else -> ViewModelProvider.NewInstanceFactory()
    }
}
