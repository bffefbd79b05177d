/*
 * Emits the given list to the collector as one value.
 */
package app.checkout.flow2

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.ListEmitCoroutine(items: List<Any?>) {
    emit(items)
}
