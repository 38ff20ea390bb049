/*
 * Holds a coroutine context as a left-leaning linked list: each node keeps one element plus
 * everything added before it, and the chain ends in a plain Element. Lookups walk from the newest
 * node towards the oldest, and minusKey rebuilds only the nodes it has to.
 */
package coroutine

import coroutine.CoroutineContext.Element
import coroutine.CoroutineContext.Key
import java.io.Serializable

/**
 * Invariant: the chain ends in an Element and never in EmptyCoroutineContext, which minusKey keeps
 * by collapsing that case to a bare element.
 */
internal class CombinedContext(
        private val element: Element,
        private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Order does not matter: two contexts are equal when they have the same size and each element
     * of one is found by key in the other.
     */
    override fun equals(other: Any?): Boolean =
            this === other || other is CombinedContext && other.size == size && other.containsAll(this)

    private fun contains(element: Element): Boolean =
            get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return contains(next as Element)
        }
    }

    // Number of elements; a combined context always holds at least two.
    private val size: Int get() {
        var cur = this
        // Starts at 2 for this node's element plus the terminal Element; CombinedContext(c,
        // CombinedContext(b, a)) adds one more, giving 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * A recursive sum of element hashes, so it ignores order, as equals does.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, the whole node is dropped and the older part is returned
        // unchanged.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed avoids allocating a new node.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * fold visits the oldest element first, so a context built from a and then b prints as "[a,
     * b]".
     */
    override fun toString(): String =
            "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

}
