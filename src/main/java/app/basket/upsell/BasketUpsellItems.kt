/*
 * The upsell products of an empty basket as rows of a lazy list: the basket theme's upsell title,
 * then each upsell product drawn by the caller's item content (which holds the row's own handlers).
 */
package app.basket.upsell

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.basket.ViewState
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.basket.BasketTheme
import labels.LabelWithDefaults

/** The callbacks after itemContent are taken in the basket list's order; the rows are itemContent's. */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.basketUpsellItems(
    theme: BasketTheme?,
    state: ViewState,
    customer: Customer?,
    itemContent: @Composable (Any?) -> Unit,
    onProductClick: (Any?) -> Unit,
    onQuantityChange: (Any?, Any?) -> Unit,
    onApplyDiscount: (Any?) -> Unit,
    onDeeplink: (Any?, Any?) -> Unit,
    onApplyRefer: (Any?) -> Unit,
    onCheckout: (Any?) -> Unit,
    onRegisterInterest: (Any?) -> Unit,
    onSuggestionClick: (Any?, Any?) -> Unit,
) {
    val title = theme?.basketUpsell?.title
    if (title != null) {
        item { LabelWithDefaults(text = title.text, theme = title) }
    }
    items(state.upsellProducts) { product -> itemContent(product) }
}
