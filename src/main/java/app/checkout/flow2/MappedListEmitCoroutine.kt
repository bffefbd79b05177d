/*
 * Resolves the given ids through the loader's products repository and emits the result as one
 * value.
 */
package app.checkout.flow2

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.MappedListEmitCoroutine(
    productsRepository: PlpModuleDataLoader,
    proVarIds: List<String>
) {
    emit(productsRepository.productsRepository.resolveProducts(proVarIds))
}
