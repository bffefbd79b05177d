/*
 * Display options of a product list screen, built by the router from the product list theme: the
 * saved category or search state that names the list, which top-bar controls show, the starting
 * card orientation and the grid's column count.
 */
package app.product.mapping

import app.links.ShopBarType
import com.dorravex.model.theme.product.ProductCardOrientation

data class ProductListCallbacks(
    val title: SavedStateBase,
    val showLayoutToggle: Boolean,
    val showSort: Boolean,
    val closeOnSwipe: Boolean,
    val defaultOrientation: ProductCardOrientation,
    val gridColumns: Int,
    val closeIcon: ShopBarType,
    val defaultTitle: String,
    val showClose: Boolean
)
