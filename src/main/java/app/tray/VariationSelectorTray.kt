/*
 * The variation selector tray (the content of VariationSelectorFragment's bottom sheet): the
 * product's name, its variations to pick from, the picked variation's stock at the closest store
 * (a tap opens the store on the map), and the tray's buttons.
 */
package app.tray

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.config.VennConfig
import app.product.ui2.Availability
import app.ui.helpers2.UiHelpers
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.plp.AnimateCtaButtonType
import com.dorravex.model.theme.plp.AnimatedCtaButton
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import labels.TextLabel

/**
 * A tap on a variation picks it ([onSelectVariation]) and then reports it ([onVariationClicked]).
 * The animated sticky buttons of [animatedCtaButtons] add to the basket or the wishlist through
 * [onCtaButton], or ask for a restock notice ([onNotifyMe]); without them one button confirms the
 * picked variation ([onConfirm]).
 */
@Composable
fun VariationSelectorTray(
    animatedCtaButtons: List<*>?,
    productState: ProductState?,
    closestStore: StoreStockLocation?,
    storeAvailability: Availability?,
    trayTheme: VariationSelectorTrayTheme?,
    vennConfig: VennConfig,
    selectedVariation: ProductVariationState?,
    variations: List<ProductVariationState>,
    onDismiss: () -> Any?,
    onConfirm: (ProductVariationState) -> Any?,
    onVariationClicked: (ProductVariationState) -> Any?,
    onNotifyMe: (ProductState) -> Any?,
    onOpenMap: (String, String) -> Any?,
    onCtaButton: (ProductVariationState?, LinkConfig?) -> Any?,
    onSelectVariation: (ProductVariationState?) -> Any?,
) {
    val background = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.WHITE, trayTheme?.backgroundColor))
    Column(Modifier.fillMaxWidth().background(background).padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            TextLabel(
                modifier = Modifier.weight(1f),
                text = productState?.productName.orEmpty(),
                theme = trayTheme?.title,
            )
            TextLabel(
                modifier = Modifier.weight(1f),
                text = trayTheme?.cancel?.text ?: "Cancel",
                theme = trayTheme?.cancel,
                onClick = { onDismiss() },
            )
        }
        variations.forEach { variation ->
            val selected = variation.id == selectedVariation?.id
            TextLabel(
                modifier = Modifier.padding(vertical = 4.dp),
                text = variation.name,
                theme = if (selected) trayTheme?.selectedListItem ?: trayTheme?.listItem else trayTheme?.listItem,
                onClick = {
                    onSelectVariation(variation)
                    onVariationClicked(variation)
                },
            )
        }
        VariationSelectorFooter(
            Modifier, animatedCtaButtons, productState, closestStore, storeAvailability, trayTheme, vennConfig,
            selectedVariation, onConfirm, onNotifyMe, onOpenMap, onCtaButton, onSelectVariation,
        )
    }
}

/**
 * The tray's lower part: the picked variation's stock at the closest store (a tap opens the store
 * on the map) and the tray's buttons. Its parameters come in the order the decompiled restart
 * lambda (app.listing.compose.ProductListContentLambda variant 2) hands them over; the callbacks
 * are matched to the tray's by type and order. [onSelectVariation] is taken but not needed here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VariationSelectorFooter(
    modifier: Modifier,
    animatedCtaButtons: List<*>?,
    productState: ProductState?,
    closestStore: StoreStockLocation?,
    storeAvailability: Availability?,
    trayTheme: VariationSelectorTrayTheme?,
    vennConfig: VennConfig,
    selectedVariation: ProductVariationState?,
    onConfirm: (ProductVariationState) -> Any?,
    onNotifyMe: (ProductState) -> Any?,
    onOpenMap: (String, String) -> Any?,
    onCtaButton: (ProductVariationState?, LinkConfig?) -> Any?,
    onSelectVariation: (ProductVariationState?) -> Any?,
) {
    Column(modifier.fillMaxWidth()) {
        if (closestStore != null && storeAvailability != null) {
            val latitude = closestStore.latitude
            val longitude = closestStore.longitude
            Row(
                Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable(enabled = latitude != null && longitude != null) {
                    onOpenMap(latitude.toString(), longitude.toString())
                }
            ) {
                TextLabel(modifier = Modifier.weight(1f), text = closestStore.locationName.orEmpty(), theme = trayTheme?.storeStockName)
                TextLabel(
                    modifier = Modifier.weight(1f),
                    text = when (storeAvailability) {
                        Availability.AVAILABLE -> "Available"
                        Availability.LOW_STOCK -> "Low stock"
                        Availability.NOT_AVAILABLE -> "Not available"
                    },
                    theme = trayTheme?.storeStock,
                )
            }
        }
        val buttons = animatedCtaButtons.orEmpty().filterIsInstance<AnimatedCtaButton>().filter { it.isVisible }
        if (buttons.isEmpty()) {
            val theme = trayTheme?.addToCartButton ?: trayTheme?.addToBasket
            TextLabel(
                text = theme?.text ?: "Add to basket",
                theme = theme,
                onClick = { selectedVariation?.let { onConfirm(it) } },
            )
        } else {
            Row(Modifier.fillMaxWidth()) {
                buttons.forEach { button ->
                    TextLabel(
                        modifier = Modifier.weight((button.width ?: 1).toFloat()),
                        text = button.button?.text.orEmpty(),
                        theme = button.button,
                        onClick = {
                            when (button.type) {
                                AnimateCtaButtonType.Notify -> productState?.let { onNotifyMe(it) }
                                AnimateCtaButtonType.Wishlist ->
                                    onCtaButton(selectedVariation, LinkConfig(type = LinkConfigType.AddToWishlist))
                                else -> onCtaButton(selectedVariation, LinkConfig(type = LinkConfigType.AddToBasket))
                            }
                        },
                    )
                }
            }
        }
    }
}
