/*
 * Lays out one layout module as a horizontal row of columns, each holding a vertical stack of
 * child modules. The module's config attributes are read as a VSubModule, which lists the columns,
 * each with an optional width and its own modules. Each child module is drawn by renderModule, so
 * nested modules of any kind can appear inside a column. Page data, caches, formatters, the
 * customer and every interaction callback are not used here: they pass straight through so that
 * child modules report clicks and updates to the same handlers as top-level modules.
 */
package app.ui.modules

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.basket.formatter.CurrencyUtils
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.vlayout.VSubModule
import tracking.ChangeTracker
import androidx.media3.datasource.cache.Cache
import app.pricing.PriceCurrencyHandler

/**
 * Builds nothing of its own beyond the Row and Column containers. All state and callbacks come
 * from the caller, and the same instances go to every child module in every column.
 */
@Composable
fun renderColumnLayout(
    moduleConfig: ModuleConfig,
    data: PageData,
    userPageInputData: UserPageInputData,
    media3Cache: Cache,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    customer: Customer?,
    onProductWithHandleClicked: (data: String) -> Unit,
    onProductCardClicked: (customFields: MutableMap<String, Any>, data: String) -> Unit,
    onAddToBagClicked: (item: CartLine) -> Unit,
    onAddToWishlistClicked: (itemName: String) -> Unit,
    onSubscribeToRestockNotification: (Boolean) -> Unit,
    onQuantityUpdated: (quantity: Int, sellingPlanId: Int?) -> Unit,
    onGalleryImageClicked: ChangeTracker<Boolean, Unit>,
    onOpenButtonLinkerClicked: (url: String) -> Unit,
    onOpenWebView: ChangeTracker<Pair<Config, String>, Unit>,
    onProductNoteUpdated: (value: Pair<String, String>) -> Unit,
    onShareUrlClicked: (title: String) -> Unit,
    onOptionClickedAction: (buttonTitle: String, url: String) -> Unit,
    goToShopPageWithoutTabBar: () -> Unit,
    onSearchBarSearch: (search: String) -> Unit,
    onOpenCheckout: (url: String) -> Unit,
    onClickInstagramPost: (url: String) -> Unit,
    onOpenCategory: (url: String) -> Unit,
    onOpenBlogPost: (url: String) -> Unit,
    onMinusPressed: () -> Unit,
    onPlusPressed: () -> Unit,
    onBuyNowClicked: () -> Unit,
    onSelectedVariation: (productVariantId: String) -> Unit,
    openNewProduct: (handle: String, productId: String) -> Unit,
    onSelectedSellingPlan: (id: String) -> Unit,
    onUpdateSubscriptionSelectorAmount: (showSubscriptionSelector: Boolean) -> Unit,
    onGetOverriddenProductState: (productId: String, productsBundle: List<BaseProduct>) -> Unit,
    onNumberPickerClicked: (value: Int) -> Unit,
    goToChooseProductBundle: (moduleId: String) -> Unit,
    goToQuickAdd: (moduleId: String) -> Unit,
    onSaveWalletPassClicked: (url: String) -> Unit,
    onDropdownVariationSelectorClicked: (itemName: String) -> Unit,
    onQuantitySelectorUpdate: (quantity: Int) -> Unit
) {
    // The cast is unchecked beyond Kotlin's own check. If newAttributes is not a VSubModule,
    // composition throws ClassCastException, so this renderer must only be chosen for configs
    // carrying column attributes.
    val moduleInformation = moduleConfig.newAttributes as VSubModule

    // The row fills the full width so that column fractions are measured against the whole
    // available width. Columns are placed left to right in list order. An empty columns list draws
    // an empty row.
    Row(
        Modifier.fillMaxWidth()
    ) {
        moduleInformation.columns.forEach { columnData ->
            // A column without a width takes the full remaining width
            val flexSize = (columnData.width?.toFloat() ?: 1f)
            // In a Row, a non-weighted child's fill fraction applies to the width still left when
            // it is measured. For example, with 400dp and widths 0.5 and 0.5, the first column
            // gets 200dp and the second gets 0.5 of the remaining 200dp, which is 100dp.
            Column(
                Modifier.fillMaxWidth(flexSize)
            ) {
                // Arguments are positional, so their order must follow renderModule's parameter
                // list, not this function's. For instance, onDropdownVariationSelectorClicked goes
                // right after onAddToBagClicked. The literal 0 is always sent as the second
                // argument, whatever the module's place in the column.
                columnData.modules.forEach { column ->
                    renderModule(
                        column,
                        0,
                        data,
                        userPageInputData,
                        media3Cache,
                        priceCurrencyHandler,
                        currencyUtils,
                        customer,
                        onProductWithHandleClicked,
                        onProductCardClicked,
                        onAddToBagClicked,
                        onDropdownVariationSelectorClicked,
                        onAddToWishlistClicked,
                        onSubscribeToRestockNotification,
                        onQuantityUpdated,
                        onGalleryImageClicked,
                        onOpenButtonLinkerClicked,
                        onOpenWebView,
                        onProductNoteUpdated,
                        onShareUrlClicked,
                        onOptionClickedAction,
                        goToShopPageWithoutTabBar,
                        onSearchBarSearch,
                        onOpenCheckout,
                        onClickInstagramPost,
                        onOpenCategory,
                        onOpenBlogPost,
                        onMinusPressed,
                        onPlusPressed,
                        onBuyNowClicked,
                        onSelectedVariation,
                        openNewProduct,
                        onSelectedSellingPlan,
                        onUpdateSubscriptionSelectorAmount,
                        onGetOverriddenProductState,
                        onNumberPickerClicked,
                        goToChooseProductBundle,
                        goToQuickAdd,
                        onSaveWalletPassClicked,
                        onQuantitySelectorUpdate
                    )
                }
            }
        }
    }
}
