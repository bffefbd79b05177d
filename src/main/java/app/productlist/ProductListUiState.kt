/*
 * The state of a product list (ComposeLambda kinds 14 and 15).
 */
package app.productlist

import com.dorravex.model.api.product.Product

data class ProductListUiState(
    val isLoading: Boolean,
    val products: List<Product>,
    val filtersShown: Boolean,
)
