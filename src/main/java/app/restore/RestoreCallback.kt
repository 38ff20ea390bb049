package app.restore

/**
 * Told by restoreLayoutState once the saved layout state was handed to the layout manager (or
 * skipped without one); complete gets the result, null when there is none.
 */
fun interface RestoreCallback {
    fun complete(result: Any?)
}
