/*
 * A coroutine context made of one element plus a left context, chained into a list with the newest
 * element at the head. Lookups, removal and folding all walk the left links until they reach a
 * context that is not combined. Equality ignores order and compares the set of elements by key.
 */
package app.coroutines3

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    val size: Int
        get() {
            var cur = this
            // Starts at 2, counting this element and the end of the chain, on the assumption that
            // the chain ends in a single element.
            var size = 2
            while (true) {
                cur = cur.left as? CombinedContext ?: return size
                size++
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // With equal sizes, finding every element of this context in the other one proves the two
        // are equal.
        if (other.size != size) return false

        var cur: CombinedContext = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            cur = cur.left as? CombinedContext
                ?: return (cur.left as CoroutineContext.Element).let { other[it.key] == it }
        }
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }

            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folds the left side first, so elements come out oldest first.
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }

        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // When only one element remains, that element is returned on its own rather than
            // wrapped.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("") { acc, e ->
            if (acc.isEmpty()) e.toString() else "$acc, $e"
        } + "]"
    }
}
