package app.lifecycle

import androidx.lifecycle.LiveData

/** The live data as its observers see it, read only. */
fun <T> LiveData<T>.toLiveData(): LiveData<T> = this
