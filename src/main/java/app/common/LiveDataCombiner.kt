package app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Combines named live data sources into one value. */
object LiveDataCombiner {
    /**
     * Each time any source changes, [transform] gets the latest value of every source that has one,
     * by name, and its result becomes the combined value. Null slots are skipped.
     */
    @JvmStatic
    fun <R> combine(sources: Array<Pair<String, Any?>?>, transform: (Map<String, Any?>) -> R): LiveData<R> {
        val values = LinkedHashMap<String, Any?>()
        val result = MediatorLiveData<R>()
        for (pair in sources) {
            val (name, source) = pair ?: continue
            result.addSource(source as LiveData<*>) {
                values[name] = it
                result.value = transform(values)
            }
        }
        return result
    }
}
