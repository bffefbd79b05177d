/*
 * Passes the given list to the collector as a single emitted value.
 */
package app.checkout.flow2

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.ListEmitWrapperCoroutine(items: List<Any?>) {
    emit(items)
}
