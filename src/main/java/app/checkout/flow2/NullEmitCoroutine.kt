/*
 * Emits a single null value to the collector.
 */
package app.checkout.flow2

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.NullEmitCoroutine() {
    emit(null)
}
