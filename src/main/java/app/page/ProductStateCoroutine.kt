/*
 * Does nothing for a null product; otherwise it maps it with createProductState(product, false)
 * and passes the result, with productId, theme and items, to loadProductPage.
 */
package app.page

import com.dorravex.model.api.PageTheme
import com.dorravex.model.api.product.Product

suspend fun loadProductState(
    viewModel: ProductPageViewModel,
    productId: String,
    theme: PageTheme,
    items: List<*>,
    product: Product?,
) {
    if (product != null) {
        val mapped = viewModel.productStateMapper.createProductState(product, false)
        ProductPageViewModel.loadProductPage(viewModel, productId, theme, items, mapped)
    }
}
