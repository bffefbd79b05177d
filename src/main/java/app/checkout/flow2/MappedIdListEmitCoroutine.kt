/*
 * Resolves a list of product ids through the loader's products repository, emitting whatever
 * resolveProducts returns.
 */
package app.checkout.flow2

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.MappedIdListEmitCoroutine(
    productsRepository: PlpModuleDataLoader,
    productIds: ArrayList<String>
) {
    emit(productsRepository.productsRepository.resolveProducts(productIds))
}
