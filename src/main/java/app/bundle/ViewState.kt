/*
 * Holds one snapshot of the bundle screen: chosenItems maps a box index to its item, selectedBox
 * names the current box, and the rest carries colours, search and cart state.
 */
package app.bundle

import com.dorravex.model.api.product.ProductBundleItemState
import app.action.SingleUseHolder
import app.productpage.PdpState

data class ViewState(
    val isLoading: Boolean,
    val colorList: List<ProductBundleItemState>,
    val chosenItems: Map<Int, ProductBundleItemState?>,
    val selectedBox: Int,
    val selectedColor: ProductBundleItemState?,
    val searchInput: String,
    val buttonBehavior: ButtonBehavior,
    val searchIsActive: Boolean,
    val pdpState: PdpState,
    val cartResult: SingleUseHolder<*>?
)
