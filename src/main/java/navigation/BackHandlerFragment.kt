package navigation

/** A fragment of the reader that may take the back press itself. */
interface BackHandlerFragment {
    /** True when the back press was handled. */
    fun handleBackPressed(): Boolean
}
