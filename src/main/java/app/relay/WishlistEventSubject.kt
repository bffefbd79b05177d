/*
 * Wishlist changes as an Rx stream of events: each value given to accept goes to the subscribers
 * of that moment; nothing is replayed. It never completes or fails.
 */
package app.relay

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

class WishlistEventSubject<T : Any> : Observable<T>() {

    private val subject: PublishSubject<T> = PublishSubject.create()

    fun accept(value: T) {
        subject.onNext(value)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
