/*
 * kotlinx.coroutines flow steps under the names the decompiled helpers use (R8 merged the library's
 * flow classes into the app): a flow from an emitting block (the flow { } builder), a flow whose
 * errors go to a handler (catch), two flows combined, and the buffer, merge, flowOn,
 * distinctUntilChanged and launchIn operators.
 */
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlin.coroutines.CoroutineContext

/** Any flow, as the decompiled helpers type their flow values. */
typealias FlowSource = Flow<*>

/** A flow read as the input of a combining step. */
typealias InputFlow = Flow<*>

/** The flow { } builder: collecting it runs [block] with the collector. */
class BlockFlow(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)

/** [upstream] with its errors passed to [action] (catch): collectors never see them. */
@Suppress("UNCHECKED_CAST")
class CatchingFlow(upstream: Flow<*>, action: suspend FlowCollector<Any?>.(Throwable) -> Unit) :
    Flow<Any?> by (upstream as Flow<Any?>).catch(action)

/** The latest values of [first] and [second] combined by [transform] (combine). */
@Suppress("UNCHECKED_CAST")
class CombinedFlow(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Any?) :
    Flow<Any?> by combine(first as Flow<Any?>, second as Flow<Any?>, transform)

object FlowOps {
    /**
     * [flow] buffered with [capacity]; [defaults] is the compiled default mask (bit 2: the overflow
     * strategy is left at SUSPEND).
     */
    @JvmStatic
    fun buffer(flow: Flow<*>, capacity: Int, defaults: Int): Flow<*> = flow.buffer(capacity, BufferOverflow.SUSPEND)

    /** The values of both flows, as each emits them (merge). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun merge(first: Flow<*>, second: Flow<*>): Flow<*> =
        kotlinx.coroutines.flow.merge(first as Flow<Any?>, second as Flow<Any?>)
}

object FlowUtils {
    /** [flow] without consecutive equal values. */
    @JvmStatic
    fun distinctUntilChanged(flow: Flow<*>): Flow<*> = flow.distinctUntilChanged()

    /** [flow] with its upstream run in [context]. */
    @JvmStatic
    fun flowOn(flow: Flow<*>, context: CoroutineContext): Flow<*> = flow.flowOn(context)

    /** Collects [flow] in [scope] (launchIn). */
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** Collects [flow], each value going to [collector], a suspend lambda of one value. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(flow: Flow<*>, collector: Function2<Any?, Any?, Any?>) {
        val action = collector as suspend (Any?) -> Any?
        flow.collect { action(it) }
    }
}
