package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/** Lifecycle's Transformations.map as an extension: the values of this live data through [mapper]. */
fun <X, Y> LiveData<X>.transform(mapper: (X) -> Y): LiveData<Y> = Transformations.map(this) { mapper(it) }
