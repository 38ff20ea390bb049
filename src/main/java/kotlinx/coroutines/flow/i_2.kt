package kotlinx.coroutines.flow

/** Kotlin's MutableStateFlow under its minified name. */
interface i_2<T> : MutableStateFlow<T> {
    /** Sets the value. */
    fun d(value: T) {
        this.value = value
    }
}
