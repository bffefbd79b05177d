/*
 * Minified name (lifecycle runtime): h_2 is DispatchQueue; d is its private queue of runnables
 * (by reflection) and a() drains it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.lifecycle

import java.util.Queue
import privateaccess.readPrivateField

typealias h_2 = DispatchQueue

@Suppress("UNCHECKED_CAST")
val DispatchQueue.d: Queue<Runnable>
    get() = readPrivateField(DispatchQueue::class.java, this, "queue") as Queue<Runnable>

fun DispatchQueue.a() = drainQueue()
