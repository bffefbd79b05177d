/*
 * Emits the given list to the collector as one value.
 */
package app.checkout.flow2

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.ListEmitCoroutine(items: List<Any?>) {
    emit(items)
}

/**
 * The flow body ProductCollectionUpdater wraps in a CallbackFlow: emits [items] as one value.
 * [completion] is the decompiled continuation slot (null from its caller).
 */
class ListEmitCoroutine(
    private val items: List<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.ListEmitCoroutine(items)
}
