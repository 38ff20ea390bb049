package app.memory

import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The memory-trim registry App gives Fresco: Fresco's caches register here, and onTrim passes the
 * trim level App gets from the system on to each of them.
 */
class MemoryListener : MemoryTrimmableRegistry {
    private val trimmables = CopyOnWriteArraySet<MemoryTrimmable>()

    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.add(trimmable)
    }

    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.remove(trimmable)
    }

    fun onTrim(trimType: MemoryTrimType) {
        trimmables.forEach { it.trim(trimType) }
    }
}
