package app.download

/** The Kotlin callers' name for the error presenter. */
typealias ErrorHandler = AppErrorPresenter
