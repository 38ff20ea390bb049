package app.lazy

import androidx.fragment.app.Fragment

/** The creation extras producer of a fragment view model lazy, by kind: 1 the fragment's (none here). */
class FragmentExtrasLambda(private val kind: Int, private val producer: (() -> Any?)?, private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = producer?.invoke()
}
