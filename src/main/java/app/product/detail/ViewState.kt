/*
 * Snapshot of the loading flag, product states and grouped recommendations.
 */
package app.product.detail

import com.dorravex.model.shared.product.ProductState

data class ViewState(
    val isLoading: Boolean,
    val products: List<ProductState>,
    val recommendationsMap : Map<String, List<List<ProductState>>>
)
