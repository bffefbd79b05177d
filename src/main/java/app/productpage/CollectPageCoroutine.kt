/*
 * Passes this collector and a JudgeMeCollector, built from the view model with null, to B_2.k.
 */
package app.productpage

import kotlinx.coroutines.flow.FlowCollector
import Mp.B_2

internal suspend fun FlowCollector<*>.collectPageCoroutine(
    viewModel: ProductDetailViewModel,
) {
    B_2.k(
        this,
        JudgeMeCollector(viewModel, null),
    )
}
