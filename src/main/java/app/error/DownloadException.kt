package app.error

/** An app failure of a known [category], with its cause and, for sign-in errors, the server's code. */
open class DownloadException(
    val category: CategoryEnum,
    cause: Throwable? = null,
    val code: Int = -1,
) : Exception(cause) {
    /** When the failure happened: a repeat of the same category within a second is not reported. */
    val timestamp: java.util.Date = java.util.Date()

    /** The Java callers' form: bit 2 of [defaults] drops the cause, bit 4 the code. */
    constructor(category: CategoryEnum, cause: Throwable?, code: Int, defaults: Int) :
        this(category, if (defaults and 2 != 0) null else cause, if (defaults and 4 != 0) -1 else code)
}
