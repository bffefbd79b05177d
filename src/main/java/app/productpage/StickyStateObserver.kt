/*
 * Suspends for as long as the owner's navigation events flow keeps emitting, feeding each event to
 * a ProductFlowCollector that writes into stateSink.
 */
package app.productpage

import androidx.compose.runtime.MutableState
import app.compose.lambdas.ProductFlowCollector

class StickyStateObserver(private val owner: ProductDetailViewModel, private val stateSink: MutableState<*>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val f = ProductFlowCollector(stateSink, 20)
        owner.navigationEventsFlow.collect(f)
    }
}
