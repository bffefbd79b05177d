/*
 * The number picker sheet's screen: it loads the product, shows its name and the selected
 * quantity between a minus and a plus button (never below 1), and adds that quantity of the
 * product to the basket. VennTheme here is the theme wrapper for screens whose fragment holds no
 * config: it takes the config from the application's component.
 */
package app.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.config.AppComponent2
import app.di.ComponentOwner
import app.icons.ProductIconProvider
import app.ui.snackbar.SnackbarController
import com.dorravex.android.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * [cartItemId] names the basket line the picker edits; the loaded product's cart info carries the
 * same line, which addToCart sends with the quantity.
 */
@Composable
fun ProductDetailScreenHosted(
    productId: String?,
    cartItemId: String?,
    viewModel: ProductDetailViewModel = viewModel(),
) {
    LaunchedEffect(productId, cartItemId) { viewModel.loadProduct(productId, cartItemId.orEmpty()) }
    val state by viewModel.state.collectAsState()
    // Once the line has its new quantity the sheet closes (after the composition, which the
    // closing sheet disposes).
    LaunchedEffect(state.cartResult) { if (state.cartResult?.getContentIfNotHandled() != null) viewModel.close() }
    val scope = rememberCoroutineScope()
    val quantity = state.selectedQuantity ?: 1
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = state.product?.productName.orEmpty())
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.stateFlow.update { it.copy(selectedQuantity = (quantity - 1).coerceAtLeast(1)) } }) {
                Text("-")
            }
            Text(text = quantity.toString())
            TextButton(onClick = { viewModel.stateFlow.update { it.copy(selectedQuantity = quantity + 1) } }) {
                Text("+")
            }
        }
        Button(onClick = { scope.launch { viewModel.addToCart() } }, enabled = state.product != null) {
            Text(text = stringResource(R.string.number_picker_add))
        }
    }
}

@Composable
fun VennTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val vennConfig = remember {
        ((context.applicationContext as ComponentOwner).generatedComponent() as AppComponent2).vennConfigProvider.get()
    }
    val resourceProvider = remember { ProductIconProvider(context, vennConfig) }
    val scope = rememberCoroutineScope()
    val snackbarController = remember { SnackbarController(scope, SnackbarHostState()) }
    app.compose.theme.VennTheme(vennConfig, resourceProvider, snackbarController, content)
}
