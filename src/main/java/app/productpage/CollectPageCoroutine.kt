/*
 * Passes this collector and a JudgeMeCollector, built from the view model with null, to B_2.k.
 */
package app.productpage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<*>.collectPageCoroutine(
    viewModel: ProductDetailViewModel,
) {
    (this as Flow<Any?>).collectLatest(
        JudgeMeCollector(viewModel, null) as suspend (Any?) -> Unit,
    )
}
