package callback

/** Progress and result of an API request. */
interface ApiCallback {
    fun start()
    fun complete()
    fun loading(data: Any?)
    fun shouldFetch(data: Any?): Boolean?
    fun success(data: Any?)
    fun error(data: Any?, exception: Exception)
}
