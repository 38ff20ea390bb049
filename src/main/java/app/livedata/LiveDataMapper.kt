package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/** Derives live data from a source. */
object LiveDataMapper {
    /**
     * Each value of [source] goes through [transform], which gives the live data to follow from then
     * on; the result carries that live data's values.
     */
    @JvmStatic
    fun <X> map(source: LiveData<X>, transform: (Any?) -> Any?): LiveData<Any?> =
        Transformations.switchMap(source) { transform(it) as LiveData<Any?> }
}
