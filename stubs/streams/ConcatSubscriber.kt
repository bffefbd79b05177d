/*
 * Stand-in (RxJava 1 internals, not public API): the subscriber of a concat-map. downstream gets
 * the values, arbiter counts what was produced against the requests, active is true while an
 * inner source runs, and drain moves on to the next source.
 */
package streams

import rx.Observer
import rx.internal.producers.ProducerArbiter

interface ConcatSubscriber {
    val downstream: Observer<Any?>
    val arbiter: ProducerArbiter
    var active: Boolean
    fun drain()
}
