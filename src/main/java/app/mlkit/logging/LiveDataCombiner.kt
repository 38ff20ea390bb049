package app.mlkit.logging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Combines named live data sources into one value. */
object LiveDataCombiner {
    /**
     * Each time any source changes, [transform] gets the latest value of every source that has
     * one, by name, and its result becomes the combined value.
     */
    @JvmStatic
    fun <T, R> combine(vararg sources: Pair<String, LiveData<T>>, transform: (Map<String, T?>) -> R): MediatorLiveData<R> {
        val values = HashMap<String, T?>()
        val result = MediatorLiveData<R>()
        for ((name, source) in sources) {
            result.addSource(source) {
                values[name] = it
                result.value = transform(values)
            }
        }
        return result
    }
}
