package y9

/** Play Core's Task, which Play services' is now, under the name its Kotlin callers use. */
typealias Task<T> = com.google.android.gms.tasks.Task<T>
