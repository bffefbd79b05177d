package app.productpage

import app.flow.ViewModelCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer

/**
 * Coroutine body that collects the view model's buffered events.
 */
fun productFlowCollector(viewModel: ProductDetailViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.snackbarEvents.buffer().collect(ViewModelCollector(viewModel, 19))
}
