/*
 * Loads the recently viewed data from the loader's repository and emits it as one value.
 */
package app.checkout.flow2

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.SuspendedResultEmitCoroutine(
    recentlyViewedRepository: PlpModuleDataLoader
) {
    emit(recentlyViewedRepository.recentlyViewedRepository.load())
}
