/*
 * RxJava 1's error path for a value that failed in onNext: a fatal error is thrown, any other is
 * passed to the subscriber's onError with the value attached.
 */
package support

import rx.Observer
import rx.exceptions.Exceptions

object ErrorHelper {

    @JvmStatic
    fun reportError(e: Throwable, subscriber: Observer<*>, value: Any?) {
        Exceptions.throwOrReport(e, subscriber, value)
    }
}
