/*
 * The emitting blocks of one-value flows, in the decompiled argument order of their lambda classes
 * (the captured value and the continuation slot, always null when built): each emits its value
 * once to the collector.
 */
package resultflows

import app.api.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The block emitting [resource] once. */
fun ResourceEmitter(resource: ApiResult<*>, continuation: Continuation<*>?): suspend FlowCollector<Any?>.() -> Unit =
    { emit(resource) }

/** The block emitting [value] once. */
fun ValueEmitter(continuation: Continuation<*>?, value: Any?): suspend FlowCollector<Any?>.() -> Unit =
    { emit(value) }
