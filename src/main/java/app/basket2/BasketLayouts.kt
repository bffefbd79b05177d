/*
 * The basket screen's three layouts, which BasketContent picks from the basket screen's configured
 * style, and the pieces they share: the basket lines with their quantity, remove and wishlist
 * controls, the cart slots, the recommended products, the upsell products and the info bar with
 * the checkout button. Only the none and sharp layouts offer adding a line's product to the
 * wishlist, only none and round moving a line there; round alone has a close button and a
 * discount code field. collectUiState refreshes the cart when the screen opens, and
 * CartWarningsList names the products a refreshed cart warned about.
 */
package app.basket2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.base.CartSlotItemProduct
import app.base.CartWarningItem
import app.base.CartWarnings
import app.basket.BasketViewModel
import app.basket.CartLoadWaiter
import app.basket.ViewState
import app.basket.formatter.CurrencyUtils
import app.basket.ui.renderBasketInfoBar
import app.basket.ui.renderBasketUpsell
import app.basket.ui.renderCartSlot
import app.compose.screens.ThemedImage
import app.cardsupport.CompositionUtils
import app.config.InfoConfigProvider
import app.helpers2.AppUtils
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.locals.LocalInfoConfig
import com.dorravex.android.R
import com.dorravex.model.config.CartTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import com.dorravex.model.theme.basket.BasketTheme
import kotlinx.coroutines.CoroutineScope
import labels.LabelWithDefaults

/**
 * Refreshes the cart from the cart service when the basket opens, then makes the checkout button
 * ready again.
 */
suspend fun CoroutineScope.collectUiState(viewModel: BasketViewModel) {
    // A new waiter is built for each call and handed this coroutine scope, so collectUiState stays
    // suspended until the waiter's await returns, and any code placed after this call in the
    // caller runs only after that.
    CartLoadWaiter(viewModel).await(this)
}

/** Names each product of the out-of-stock and not-enough-stock warnings, in that order. */
@Composable
fun CartWarningsList(warnings: CartWarnings?) {
    // Null warnings or a null list add nothing, so a null CartWarnings draws an empty column.
    // Entries that are not CartWarningItem are dropped. A product listed in both lists is named
    // twice, out of stock first. The label falls back from the product name to the id and then to
    // an empty string, so an item with no name and id "p1" shows "p1".
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        (warnings?.outOfStock.orEmpty() + warnings?.notEnoughStock.orEmpty())
            .filterIsInstance<CartWarningItem>()
            .forEach { item -> Text(item.productName ?: item.productId.orEmpty()) }
    }
}

/**
 * In the none layout both wishlist callbacks reach BasketLayout, and onOpenButtonLinkerClicked
 * handles the empty-state and upsell links. No header or footer is passed, so both default to
 * drawing nothing.
 */
@Composable
fun basketNoSelection(
    theme: BasketTheme?,
    currencyUtils: CurrencyUtils,
    customer: Customer?,
    basketState: ViewState,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onCheckoutClicked: () -> Unit,
    onProductCardClicked: (productId: String, variantId: String?, defaultVariant: Int?) -> Unit,
    onAddToWishlistClicked: (productId: String) -> Unit,
    onAddToBasketClicked: (productId: String, variantId: String?) -> Unit,
    onSubscribeToRestockNotification: (variantId: String) -> Unit,
    onQuantityUpdated: (variantId: String, quantity: Int) -> Unit,
    onMoveToWishlistClicked: (cartLineId: String) -> Unit,
    buttonLinker: (String) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToChooseProductBundle: (variantId: String) -> Unit,
    goToQuickAdd: (productId: String, defaultVariant: Int?) -> Unit,
    addRecommendedProduct: (BasketRecommendedProduct, ProductState?) -> Unit,
) {
    // The arguments are positional and must follow BasketLayout's parameter order. Several of them
    // share the type (String) -> Unit, so two swapped callbacks would still compile and quietly
    // send taps to the wrong handler.
    BasketLayout(
        theme, currencyUtils, customer, basketState, onCheckoutClicked, onProductCardClicked,
        onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
        onMoveToWishlistClicked, buttonLinker, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd,
        addRecommendedProduct, onOpenButtonLinkerClicked,
    )
}

/**
 * In the round layout the add-to-wishlist slot is null and move-to-wishlist is given. It is the
 * only layout that passes a header (the close button) and a footer (the discount code field).
 */
@Composable
fun basketRoundSelection(
    theme: BasketTheme?,
    currencyUtils: CurrencyUtils,
    basketState: ViewState,
    customer: Customer?,
    buttonLinker: (String) -> Unit,
    onCheckoutClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    onProductCardClicked: (productId: String, variantId: String?, defaultVariant: Int?) -> Unit,
    onApplyDiscountCode: (code: String) -> Unit,
    onMoveToWishlistClicked: (cartLineId: String) -> Unit,
    onAddToBasketClicked: (productId: String, variantId: String?) -> Unit,
    onSubscribeToRestockNotification: (variantId: String) -> Unit,
    onQuantityUpdated: (variantId: String, quantity: Int) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToChooseProductBundle: (variantId: String) -> Unit,
    goToQuickAdd: (productId: String, defaultVariant: Int?) -> Unit,
    addRecommendedProduct: (BasketRecommendedProduct, ProductState?) -> Unit,
) {
    // Null stands in the add-to-wishlist position. buttonLinker is passed twice, as the slot link
    // handler and as the empty-state and upsell link handler.
    BasketLayout(
        theme, currencyUtils, customer, basketState, onCheckoutClicked, onProductCardClicked,
        null, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
        onMoveToWishlistClicked, buttonLinker, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd,
        addRecommendedProduct, buttonLinker,
        header = {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The close button sits at the end of a full-width box and runs onDismissClicked,
                // which is how the round layout lets the screen be dismissed.
                IconButton(onClick = onDismissClicked, modifier = Modifier.align(Alignment.CenterEnd)) {
                    // The content description comes from a string resource, so screen readers
                    // announce the icon button in the user's language.
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.basket_close))
                }
            }
        },
        footer = { DiscountCodeField(onApplyDiscountCode) },
    )
}

/**
 * In the sharp layout lines can be added to the wishlist but not moved there, because
 * move-to-wishlist is null.
 */
@Composable
fun basketSharpSelection(
    theme: BasketTheme?,
    currencyUtils: CurrencyUtils,
    basketState: ViewState,
    onCheckoutClicked: () -> Unit,
    vennConfig: InfoConfigProvider,
    customer: Customer?,
    onProductCardClicked: (productId: String, variantId: String?, defaultVariant: Int?) -> Unit,
    onAddToBasketClicked: (productId: String, variantId: String?) -> Unit,
    onAddToWishlistClicked: (productId: String) -> Unit,
    onSubscribeToRestockNotification: (variantId: String) -> Unit,
    onQuantityUpdated: (variantId: String, quantity: Int) -> Unit,
    buttonLinker: (String) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToChooseProductBundle: (variantId: String) -> Unit,
    goToQuickAdd: (productId: String, defaultVariant: Int?) -> Unit,
    addRecommendedProduct: (BasketRecommendedProduct, ProductState?) -> Unit,
) {
    // Null here fills the move-to-wishlist position, so BasketItemRow falls through to the
    // add-to-wishlist branch for lines not yet in the wishlist.
    BasketLayout(
        theme, currencyUtils, customer, basketState, onCheckoutClicked, onProductCardClicked,
        onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
        null, buttonLinker, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd,
        addRecommendedProduct, buttonLinker,
    )
}

/**
 * Loading indicator before the first cart, the empty state for an empty basket, else the lines,
 * cart slots, recommended and upsell products in one list above the info bar.
 */
@Composable
private fun BasketLayout(
    theme: BasketTheme?,
    currencyUtils: CurrencyUtils,
    customer: Customer?,
    basketState: ViewState,
    onCheckoutClicked: () -> Unit,
    onProductCardClicked: (productId: String, variantId: String?, defaultVariant: Int?) -> Unit,
    onAddToWishlistClicked: ((productId: String) -> Unit)?,
    onAddToBasketClicked: (productId: String, variantId: String?) -> Unit,
    onSubscribeToRestockNotification: (variantId: String) -> Unit,
    onQuantityUpdated: (variantId: String, quantity: Int) -> Unit,
    onMoveToWishlistClicked: ((cartLineId: String) -> Unit)?,
    buttonLinker: (String) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToChooseProductBundle: (variantId: String) -> Unit,
    goToQuickAdd: (productId: String, defaultVariant: Int?) -> Unit,
    addRecommendedProduct: (BasketRecommendedProduct, ProductState?) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    header: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
) {
    // The cart screen's theme is resolved from the theme config and info config locals. It
    // supplies the slot themes read below, and when it is null every cart slot is skipped.
    val cartTheme = VennStyles.getTheme(
        LocalThemeConfig.current.cartTheme,
        LocalInfoConfig.current,
        ScreenConfigurations.Cart
    ).theme as CartTheme?
    // Cart slot and upsell products are found by id, so their callbacks can hand on the state.
    val slotProducts = basketState.cartSlots?.values?.flatMap { slot ->
        slot.items?.values.orEmpty().filterIsInstance<CartSlotItemProduct>().mapNotNull { it.product }
    }.orEmpty()
    // The search order is upsell, then slot products, then cart lines, and the first id match
    // wins. If an id is both an upsell product and a cart line, the upsell state is handed to the
    // number picker. With no match the lambda yields null and the picker is not opened.
    val findProduct = { productId: String ->
        (basketState.upsellProducts + slotProducts + basketState.cartItems).find { it.id == productId }
    }
    // The body below takes weight(1f), so the header, footer and info bar keep their natural
    // height and the body fills whatever space is left between them.
    Column(modifier = Modifier.fillMaxSize()) {
        header()
        when {
            // The spinner shows only while loading with no lines. A reload of a basket that
            // already has lines keeps the list on screen instead of flashing the indicator.
            basketState.isLoading && basketState.cartItems.isEmpty() -> {
                Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            basketState.cartItems.isEmpty() -> {
                // The themed empty state with its buttons, whose links go to the button linker.
                @Suppress("UNCHECKED_CAST")
                Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // The empty lambda passed as the third argument makes that action do nothing
                    // in this screen.
                    CompositionUtils.EmptyBasketContent(theme, onOpenButtonLinkerClicked as (Any?) -> Unit, {})
                }
            }

            else -> {
                // Weighting the lazy list keeps it scrolling inside the space left above the
                // footer and the info bar, instead of pushing them off screen.
                LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    // One row per cart item. A product without cart info draws nothing, because
                    // BasketItemRow returns early.
                    items(basketState.cartItems) { product ->
                        BasketItemRow(
                            product = product,
                            onProductCardClicked = onProductCardClicked,
                            onQuantityUpdated = onQuantityUpdated,
                            onNumberPickerClicked = onNumberPickerClicked,
                            onAddToWishlistClicked = onAddToWishlistClicked,
                            onMoveToWishlistClicked = onMoveToWishlistClicked,
                        )
                    }
                    // Slots are drawn in the map's value order. A slot whose id has no matching
                    // theme slot is skipped entirely, and so is every slot when the cart theme is
                    // null. The wrapping lambdas drop extra arguments and pass null for the
                    // variant and default variant. Their safe calls make wishlist adds do nothing
                    // in the round layout, where that callback is null.
                    basketState.cartSlots?.values?.forEach { slot ->
                        val slotTheme = cartTheme?.slots?.find { it.id == slot.slotId } ?: return@forEach
                        item {
                            renderCartSlot(
                                slot,
                                slotTheme,
                                customer,
                                { product, _, _ -> onProductCardClicked(product.id, null, null) },
                                { productId -> onAddToWishlistClicked?.invoke(productId) },
                                { product, _ -> onAddToBasketClicked(product.id, null) },
                                onSubscribeToRestockNotification,
                                onQuantityUpdated,
                                buttonLinker,
                                { productId -> findProduct(productId)?.let(onNumberPickerClicked) },
                                goToChooseProductBundle,
                                { productId, _ -> goToQuickAdd(productId, null) },
                            )
                        }
                    }
                    // Each recommended pair is destructured into its theme entry and product state
                    // and gets its own list item. The false flag and addRecommendedProduct go to
                    // the item unchanged.
                    basketState.recommendedProducts?.forEach { (recommendedProduct, product) ->
                        item {
                            AppUtils.RecommendedProductItem(recommendedProduct, product, false, addRecommendedProduct)
                        }
                    }
                    // All upsell products share a single list item, and it is omitted when there
                    // are none. Product taps send only the id, so the variant and default variant
                    // go out as null.
                    if (basketState.upsellProducts.isNotEmpty()) {
                        item {
                            renderBasketUpsell(
                                Modifier.fillMaxWidth(),
                                theme,
                                basketState,
                                customer,
                                { product, _ -> onProductCardClicked(product.id, null, null) },
                                { productId -> onAddToWishlistClicked?.invoke(productId) },
                                { product -> onAddToBasketClicked(product.id, null) },
                                onSubscribeToRestockNotification,
                                onQuantityUpdated,
                                onOpenButtonLinkerClicked,
                                { productId -> findProduct(productId)?.let(onNumberPickerClicked) },
                                goToChooseProductBundle,
                                { productId -> goToQuickAdd(productId, null) },
                            )
                        }
                    }
                }
            }
        }
        // The footer sits after the body and before the info bar, so the round layout's discount
        // field shows in the loading and empty states too.
        footer()
        // The info bar with checkout appears only when the basket has lines. It gets the theme's
        // footer, and null when there is no basket theme.
        if (basketState.cartItems.isNotEmpty()) {
            renderBasketInfoBar(Modifier.fillMaxWidth(), currencyUtils, basketState, theme?.footer, onCheckoutClicked)
        }
    }
}

/**
 * One basket line: image, names and line price, a quantity stepper whose count opens the number
 * picker, a remove button (quantity 0) and the layout's wishlist action.
 */
@Composable
private fun BasketItemRow(
    product: ProductState,
    onProductCardClicked: (productId: String, variantId: String?, defaultVariant: Int?) -> Unit,
    onQuantityUpdated: (variantId: String, quantity: Int) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: ((productId: String) -> Unit)?,
    onMoveToWishlistClicked: ((cartLineId: String) -> Unit)?,
) {
    // Without cart info there is no variation id, quantity or line id to act on, so the whole row
    // is skipped.
    val cartInfo = product.cartInfo ?: return
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Tapping the image opens the product card for this line's variation, with no default
        // variant.
        ThemedImage(
            modifier = Modifier.size(88.dp).clickable { onProductCardClicked(product.id, cartInfo.variationId, null) },
            url = product.imageUrl,
        )
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(product.brandName)
            Text(product.productName)
            cartInfo.variationName?.let { Text(it) }
            Text(product.currentPrice.originalPrice)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The new quantity is not floored: a quantity of 1 sends 0, the same value the
                // remove button sends, so whoever handles onQuantityUpdated decides what 0 or a
                // negative count means.
                Button(onClick = { onQuantityUpdated(cartInfo.variationId, cartInfo.quantity - 1) }) { Text("-") }
                // Tapping the count opens the number picker with the whole product state rather
                // than sending a quantity.
                Text(
                    text = cartInfo.quantity.toString(),
                    modifier = Modifier.padding(horizontal = 12.dp).clickable { onNumberPickerClicked(product) },
                )
                // The plus button is not capped here; any stock limit has to come from the
                // quantity handler.
                Button(onClick = { onQuantityUpdated(cartInfo.variationId, cartInfo.quantity + 1) }) { Text("+") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Remove is expressed as a quantity update to 0 for this line's variation.
                Button(onClick = { onQuantityUpdated(cartInfo.variationId, 0) }) {
                    Text(stringResource(R.string.basket_remove))
                }
                // Moving a line saves its product in the wishlist: a product saved already (the
                // wishlist toggles) has only the remove action.
                if (onMoveToWishlistClicked != null && !product.isInWishlist) {
                    // Moving is keyed by the cart line id, while adding is keyed by the product
                    // id. Because the add button sits in an else-if, a layout given both callbacks
                    // (the none layout) shows only the move button on its lines. Its add callback
                    // still reaches the cart slots and upsell.
                    Button(onClick = { onMoveToWishlistClicked(cartInfo.cartLineId) }) {
                        Text(stringResource(R.string.basket_move_to_wishlist))
                    }
                } else if (onAddToWishlistClicked != null && !product.isInWishlist) {
                    Button(onClick = { onAddToWishlistClicked(product.id) }) {
                        Text(stringResource(R.string.basket_add_to_wishlist))
                    }
                }
            }
        }
    }
}

/** A discount code field whose button hands the entered code on; an empty code is not sent. */
@Composable
private fun DiscountCodeField(onApplyDiscountCode: (code: String) -> Unit) {
    // remember keeps the typed code across recompositions, but it is lost once the field leaves
    // the composition, for example when the round layout is closed.
    var code by remember { mutableStateOf("") }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            modifier = Modifier.weight(1f),
            singleLine = true,
            label = { Text(stringResource(R.string.basket_discount_code_hint)) },
        )
        // A blank entry sends nothing, and anything else is trimmed before it is sent: "  SAVE10 "
        // goes out as "SAVE10". The field is not cleared after applying, so the code stays visible
        // and can be sent again.
        Button(onClick = { if (code.isNotBlank()) onApplyDiscountCode(code.trim()) }) {
            Text(stringResource(R.string.basket_discount_code_apply))
        }
    }
}
