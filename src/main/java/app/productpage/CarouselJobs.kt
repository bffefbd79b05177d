/*
 * The page service call of ProductListRefresher under the name it calls it by: the image carousels
 * of [items] for [productState], each handed to [emit] (PlpModuleDataLoader.emitImageCarousels).
 */
package app.productpage

import app.checkout.flow2.PlpModuleDataLoader
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VImageCarouselImageConfig

suspend fun PlpModuleDataLoader.loadCarousels(
    items: List<*>,
    productState: ProductState,
    emit: suspend (Map<String, List<VImageCarouselImageConfig>>) -> Unit,
) = emitImageCarousels(items.filterIsInstance<ModuleConfig>(), productState, emit)
