package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

/** A live data that follows the one [transform] gives for each value of this one. */
fun <X, Y> LiveData<X>.switchMapLiveData(transform: (X) -> LiveData<Y>): LiveData<Y> = switchMap(transform)
