/*
 * Stand-in (Room's invalidation tracker, minified name as the tree's decompiled code uses it): the
 * registered observers (d, each with its tables' ids b, names c and single-table set d) under the
 * lock e. Room 2.7 keeps this state private, so SwitchFunctionReference's id 3 reads it here.
 */
package androidx.room

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class k_2 {
    @JvmField val e: Lock = ReentrantLock()

    @JvmField val d: MutableMap<Any, Wrapper> = LinkedHashMap()

    /** One observer (a) of the tables with ids b and names c; d is the set of its first table. */
    class Wrapper(@JvmField val a: Observer, @JvmField val b: IntArray, @JvmField val c: Array<String>) {
        @JvmField val d: Set<String> = if (c.isNotEmpty()) setOf(c[0]) else emptySet()
    }

    /** An observer and the object that registered it. */
    class Observer(@JvmField val owner: Any?)
}
