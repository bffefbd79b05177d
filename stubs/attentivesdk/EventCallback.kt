/*
 * Stand-in (Attentive SDK): told when an event was sent; by default it only logs a failure.
 */
package attentivesdk

import timber.log.Timber

open class EventCallback {

    open fun onSuccess() {}

    open fun onFailure(message: String?, cause: Throwable?) {
        Timber.w(cause, "Attentive event failed: %s", message)
    }
}
