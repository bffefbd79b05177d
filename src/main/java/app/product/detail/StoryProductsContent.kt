/*
 * Shows a story's products as a horizontally scrolling row of vertical product cards and hides the
 * row when the user drags it downward. The class only holds layout inputs and callbacks. Content
 * adds sizing, a background, the drag handling and grid-cell styles taken from the config, then
 * passes every callback through unchanged to ProductListContent. The visibility flag belongs to
 * the caller and is only ever set to false here, so whatever reads that state reacts to the drag.
 */
package app.product.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.config.InfoConfigProvider
import app.config.VennConfig
import app.startup2.ProductListContent
import colors.toColor
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.story.StoryTheme

/**
 * Nothing here sets visibility back to true.
 */
class StoryProductsContent(
    private val modifier: Modifier,
    private val theme: StoryTheme,
    private val visibility: MutableState<Boolean>,
    private val gridSpacing: Dp,
    private val vennConfig: VennConfig,
    private val products: List<ProductState>,
    private val customer: Customer?,
    private val onProductCardClicked: (String, Product) -> Unit,
    private val onAddToWishlistClicked: (ProductState) -> Unit,
    private val onAddToBasketClicked: (ProductState) -> Unit,
    private val onSubscribeToRestockNotification: (String) -> Unit,
    private val onQuantityUpdated: (Int, String) -> Unit,
    private val onOpenButtonLinkerClicked: (String) -> Unit,
    private val onNumberPickerClicked: (ProductState) -> Unit,
    private val goToChooseProductBundle: (String) -> Unit,
    private val goToQuickAdd: (ProductState) -> Unit,
) {

    /**
     * The panel is 25dp taller than blockWidth, so a blockWidth of 160dp gives a 185dp panel. Each
     * card's width is taken from gridSpacing: a gridSpacing of 120dp gives 120dp cards. vennConfig
     * must also implement InfoConfigProvider, or the cast used for the styles throws
     * ClassCastException.
     */
    @Composable
    fun Content(blockWidth: Dp) {
        // isLoading is fixed to false and emptyContent draws nothing, so an empty product list
        // leaves only the padded background.
        ProductListContent(
            modifier = modifier
                .fillMaxWidth()
                .height(blockWidth + 25.dp)
                .background(theme.backgroundColor.toColor(), RectangleShape)
                .padding(horizontal = 8.dp)
                .pointerInput(Unit) {
                    // Dragging the panel down hides the story products
                    detectVerticalDragGestures { _, dragAmount ->
                        if (dragAmount > 0) {
                            // Any positive delta hides the panel, even a one-pixel downward move,
                            // while upward (negative) deltas are ignored. The detector is keyed on
                            // Unit, so recomposition does not restart it.
                            visibility.value = false
                        }
                    }
                },
            isLoading = false,
            title = null,
            products = products,
            cardOrientation = ProductCardOrientation.VERTICAL,
            scrollOrientation = Orientation.Horizontal,
            vennStyles = VennStyles.getStyle(
                (vennConfig as InfoConfigProvider).infoConfig,
                ScreenConfigurations.ProductGridCell,
            ),
            itemModifier = Modifier.width(gridSpacing),
            customer = customer,
            onProductCardClicked = onProductCardClicked,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onQuantityUpdated = onQuantityUpdated,
            emptyContent = {},
            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
            onNumberPickerClicked = onNumberPickerClicked,
            goToChooseProductBundle = goToChooseProductBundle,
            goToQuickAdd = goToQuickAdd,
        )
    }
}
