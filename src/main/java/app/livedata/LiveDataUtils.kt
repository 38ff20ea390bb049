package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Live data helpers under the names the repositories use. */
object LiveDataUtils {
    /** A mediator that takes on every value of [source]. */
    @JvmStatic
    fun <T> wrap(source: LiveData<T>): MediatorLiveData<T> =
        MediatorLiveData<T>().apply { addSource(source) { value = it } }

    /** A mediator holding [transform] of every value of [source]. */
    @JvmStatic
    fun <T, R> map(source: LiveData<T>, transform: (T) -> R): MediatorLiveData<R> =
        MediatorLiveData<R>().apply { addSource(source) { value = transform(it) } }
}
