package coroutine

interface Continuation<T> {

    val context: CoroutineContext

    /**
     * Resumes the suspended computation with either a value or a failure.
     */
    fun resumeWith(result: Result<T>)

}
