/*
 * The error handler of a caught flow (catch { }), in the decompiled lambda-class argument order
 * (arity, continuation slot, kind): it logs the error, so the flow ends without passing it on.
 */
package flowhandlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** The handler tagged [kind]: logs the caught error and emits nothing. */
fun FlowErrorHandler(arity: Int, continuation: Continuation<*>?, kind: Int): suspend FlowCollector<Any?>.(Throwable) -> Unit =
    { error -> Timber.e(error) }
