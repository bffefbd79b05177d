/*
 * The wishlist's current item list as an Rx stream: it holds the latest list, gives it to each new
 * subscriber at once and passes on every list given to accept. It never completes or fails.
 */
package app.relay

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

class WishlistItemsRelay<T : Any>(initialValue: T) : Observable<T>() {

    private val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(initialValue)

    fun accept(value: T) {
        subject.onNext(value)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
