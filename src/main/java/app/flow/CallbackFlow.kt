/*
 * A cold flow run by the given body each time it is collected (kotlinx.coroutines' flow { }), under
 * the name ProductCollectionUpdater builds it by (`new CallbackFlow(new ListEmitCoroutine(...))`).
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CallbackFlow(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
