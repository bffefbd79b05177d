/*
 * Filters the cached products with a SwitchLambda built from productId, then emits the first
 * match, or null when none match.
 */
package app.checkout.flow2

import app.lambdas.SwitchLambda
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.FirstProductEmitCoroutine(
    productRepo: PlpModuleDataLoader,
    productId: String
) {
    emit(
        productRepo.productsRepository
            .filterCachedProducts { SwitchLambda(productId, 8)(it) as Boolean }
            .firstOrNull()
    )
}
