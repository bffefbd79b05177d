/*
 * Builds composable lambdas for an expanding product list. One lambda runs in an
 * AnimatedVisibilityScope and wraps ExpandingProductList in the list's content padding. The other
 * runs in a FlowRowScope and emits one clickable image per product. Both capture their arguments
 * when built, so they show the values passed at creation.
 */
package app.ui.modules

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingProductList
import app.compose.screens.UrlImage
import app.ui.modifiers.padding

fun ExpandingProductListContent(
    productList: VExpandingProductList,
    products: List<ProductState>?,
    selectedProduct: ProductState,
    onProductClick: Function2<ProductState, ProductState, Unit>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(Modifier.padding(productList.contentPadding)) {
        // All four inputs are forwarded unchanged; the padding Box is the only thing this wrapper
        // adds.
        ExpandingProductList(productList, products, selectedProduct, onProductClick)
    }
}

@OptIn(ExperimentalLayoutApi::class)
fun ExpandingProductImagesRow(
    products: List<ProductState>?,
    selectedProduct: ProductState,
    onProductClick: Function2<ProductState, ProductState, Unit>,
    productList: VExpandingProductList
): @Composable FlowRowScope.() -> Unit = {
    if (products != null) {
        // A null product list emits nothing. Each tap reports the tapped product first and the
        // selected product second, and every image uses the list's product image theme, which may
        // be null.
        for (state in products) {
            UrlImage(
                modifier = Modifier.clickable { onProductClick(state, selectedProduct) },
                url = state.imageUrl,
                theme = productList.product?.image
            )
        }
    }
}
