/*
 * RxJava 1's backpressure contract under the names the decompiled code uses: a RequestProducer
 * emits when the subscriber requests n more items; ValueSubscriber is RxJava 1's Subscriber.
 */
package reactive

interface RequestProducer {
    fun requestMore(n: Long)
}

typealias ValueSubscriber = rx.Subscriber<Any?>
