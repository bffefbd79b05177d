/*
 * The product grid of the bundle builder's search layout: the current (filtered) colour list, one
 * cell each; a tap opens the product page in bundle mode with the chosen items, as on the screen's
 * own grid.
 */
package app.bundle

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import app.navigation.BundleBehaviour
import app.navigation.Screens
import com.dorravex.model.config.BundleTheme

class BundleGridContent(
    private val uiState: State<*>,
    private val theme: BundleTheme?,
    private val screen: ProductBundleFragment,
    private val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val state = uiState.value as ViewState
        scope.bundleProducts(state.productItems, theme?.listTheme) { product ->
            screen.router.navigate(
                Screens.ProductDetailScreen(
                    productId = product.id,
                    isBundle = true,
                    bundleBehaviour = BundleBehaviour(chosenItems = state.chosenItems),
                )
            )
        }
    }
}
