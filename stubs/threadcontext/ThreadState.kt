/*
 * Stand-in for kotlinx.coroutines' private thread-context record (ThreadState, private to the library):
 * the context being entered and, slot by slot, each ThreadContextElement with the old value its
 * updateThreadContext returned, filled in order from index i.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values: Array<Any?> = arrayOfNulls(n)
    @JvmField val elements: Array<ThreadContextElement<*>?> = arrayOfNulls(n)
    @JvmField var i: Int = 0
}
