/*
 * Content slots of the pooled screens (ComposeLambda), one body a kind, as (scope, Composer,
 * changed) lambdas:
 * - kinds 0, 13, 20: the leading content of the stock checker's, settings' and addresses' navigation
 *   bars when their themes give no leading options: a back button that hands the press to the
 *   activity's back dispatcher (the screen's fragment is popped);
 * - kind 14: the product list screen's body inside the scaffold's padding: a spinner while the list
 *   loads, else a filters button (the caller's function) and one row a product.
 */
package app.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.concierge.composeInto
import app.productlist.ProductListViewModel

class ScreenContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            14 -> {
                val viewModel = first as ProductListViewModel
                val onFilters = second as () -> Unit
                val padding = scope as PaddingValues
                composeInto(composer, changed) { ProductListBody(viewModel, onFilters, padding) }
            }
            else -> composeInto(composer, changed) { BackButton() }
        }
    }
}

@Composable
private fun BackButton() {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    TextButton(onClick = { dispatcher?.onBackPressed() }) { Text("Back") }
}

@Composable
private fun ProductListBody(viewModel: ProductListViewModel, onFilters: () -> Unit, padding: PaddingValues) {
    val state = viewModel.uiState.value
    Column(Modifier.fillMaxWidth().padding(padding)) {
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            TextButton(onClick = onFilters) { Text("Filters") }
            state.products.forEach { product ->
                Text(product.name, Modifier.fillMaxWidth().padding(16.dp, 8.dp))
            }
        }
    }
}
