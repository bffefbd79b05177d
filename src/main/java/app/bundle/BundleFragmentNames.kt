/*
 * The forms ProductBundleFragment reads the bundle builder by, over ProductDetailViewModel and
 * ViewState: the state flow, the chosen row as slots, the candidate grid, the slot and cart
 * actions, the row/grid item builders, the router call that opens a product, and the screen's
 * theme from the config.
 */
package app.bundle

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.config.VennConfig
import app.navigation.Screens
import app.navigation2.AppRouter
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.config.BundleCellTheme
import com.dorravex.model.config.BundleTheme
import com.dorravex.model.config.ScreenConfigurations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The screen state as the fragment collects it. */
val ProductDetailViewModel.viewState: StateFlow<ViewState> get() = state

/** The slot tapped last (selectedBox); -1 when the tapped slot had no state. */
val ViewState.selectedBundleItemIndex: Int get() = selectedBox

/** One slot of the chosen row: its index and the item chosen for it (null while it is empty). */
data class BundleSlotState(val index: Int, val productState: ProductBundleItemState?)

/** The chosen row, one slot per bundle position in slot order. */
val ViewState.bundleItems: List<BundleSlotState>
    get() = chosenItems.toSortedMap().map { (index, item) -> BundleSlotState(index, item) }

/** The candidates the grid shows (the current, possibly filtered, colour list). */
val ViewState.productItems: List<ProductBundleItemState> get() = colorList

/** The variant a bundle item stands for: its SKU, none when the item has no SKU. */
val ProductBundleItemState.variants: List<String> get() = listOfNotNull(sku.takeIf { it.isNotEmpty() })

/**
 * What an add to the basket sends: the chosen items in slot order once every slot is filled;
 * null while a slot is still empty.
 */
val ViewState.session: List<ProductBundleItemState>?
    get() = if (chosenItems.isNotEmpty() && chosenItems.values.all { it != null }) {
        chosenItems.toSortedMap().values.filterNotNull()
    } else {
        null
    }

/** Moves the selection to the first empty slot (in both colour modes). */
fun ProductDetailViewModel.selectFirstUnselected(isSelectColor: Boolean) = selectFirstUnselected()

/** Empties the slot at [index]. */
fun ProductDetailViewModel.removeChosenBundleItem(item: Any?, index: Int) = removeSelectedColor(index)

/** Makes the slot at [index] the selected one. */
fun ProductDetailViewModel.updateSelectedIndex(index: Int) = setSelectedBox(index)

/** Selects the slot at [index], so the next colour picked replaces [pdpState] there. */
fun ProductDetailViewModel.switchBundleColor(pdpState: ProductBundleItemState, index: Int) = setSelectedBox(index)

/** Adds the page's product with the chosen [items] to the basket (ProductStateLauncher). */
@Suppress("UNCHECKED_CAST")
fun ProductDetailViewModel.performChooseAndAddToCart(items: List<ProductBundleItemState>) {
    viewModelScope.launch(block = ProductStateLauncher(this, items, null) as suspend CoroutineScope.() -> Unit)
}

/** The chosen row: one BundleCell per slot; a tap on the cell or its remove badge goes to [onClicked]. */
fun LazyListScope.chosenBundleItems(
    items: List<BundleSlotState>,
    viewState: ViewState,
    theme: BundleCellTheme?,
    onClicked: (String, BundleSlotState?) -> Unit,
) {
    items(items.size) { position ->
        val slot = items[position]
        val productId = slot.productState?.id ?: ""
        BundleCell(
            index = slot.index,
            state = slot.productState,
            isSelected = viewState.selectedBox == slot.index,
            theme = theme,
            onBoxClicked = { onClicked(productId, slot) },
            onRemoveClicked = { onClicked(productId, slot) },
        )
    }
}

/** The candidate grid: one BundleColorCell per product; a tap goes to [onClicked]. */
fun LazyGridScope.bundleProducts(
    products: List<ProductBundleItemState>,
    theme: BundleCellTheme?,
    onClicked: (ProductBundleItemState) -> Unit,
) {
    items(products.size) { index ->
        BundleColorCell(products[index], false, theme, onClicked)
    }
}

/** The grid cells' theme: the bundle list's cell theme. */
val BundleTheme.listTheme: BundleCellTheme? get() = bundleList?.bundleCell

/** A theme spacing given as any number (Int default or Float from the config) in dp. */
val Number.dp: Dp get() = toFloat().dp

/**
 * Opens the product page of the screen's product. A product picked from the bundle builder's
 * candidate grid (bundle mode, no slot of its own) goes into the builder's slot being filled
 * instead, as the builder's candidate cells do (selectBundleItem).
 */
fun AppRouter.navigate(screen: Screens.ProductDetailScreen) {
    val builder = activity.supportFragmentManager.findFragmentByTag("ChooseProductBundle") as? ProductBundleFragment
    val candidate = builder?.viewModel?.state?.value?.productItems?.firstOrNull { it.id == screen.productId }
    if (screen.isBundle && screen.bundleBehaviour?.bundleIndex == null && candidate != null) {
        builder.viewModel.selectBundleItem(candidate)
    } else {
        showProductDetail(screen.productId)
    }
}

/** The bundle builder's theme: the config's bundle theme for the style the Bundle screen uses. */
val VennConfig.bundleTheme: BundleTheme?
    get() = infoConfig.screenConfigurations[ScreenConfigurations.Bundle]?.let { themeConfig.bundleTheme?.get(it) }
