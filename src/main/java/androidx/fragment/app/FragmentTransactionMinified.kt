package androidx.fragment.app

// Minified names of the FragmentTransaction members the reader's activities use.

/** replace(containerViewId, fragment, tag). */
fun FragmentTransaction.k(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)

/** commit. */
fun FragmentTransaction.f(): Int = commit()
