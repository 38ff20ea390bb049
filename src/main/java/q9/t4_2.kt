package q9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

/** kotlinx.coroutines' flow operators under their minified names: b is buffer(capacity). */
object t4_2 {
    @JvmStatic
    fun <T> b(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}
