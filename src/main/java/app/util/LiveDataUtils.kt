package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

/** LiveData helpers under the name their callers use. */
object LiveDataUtils {
    /** Fires an event LiveData: its observers are called with Unit. */
    @JvmStatic
    fun trigger(event: MutableLiveData<Unit>) {
        event.value = Unit
    }

    /** Transformations.map with a Kotlin function. */
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, mapper: (X) -> Y): LiveData<Y> =
        Transformations.map(source) { mapper(it) }
}
