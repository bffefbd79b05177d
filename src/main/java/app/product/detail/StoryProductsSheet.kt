/*
 * The story's products sheet: the story's products in one row of vertical cards (StoryProductsContent),
 * a third of the sheet's width each and a third taller than wide; dragging it down hides it. scrollInfo
 * adds up how far the row has been scrolled sideways.
 */
package app.product.detail

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.config.InfoConfigProvider
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme

/**
 * Adds nothing to the callbacks: each is handed to StoryProductsContent as given, and the caller's
 * modifier goes to that content, not to the outer box.
 */
@Composable
fun StoryProductsSheet(
    products: List<ProductState>,
    theme: StoryTheme,
    visibility: MutableState<Boolean>,
    customer: Customer?,
    scrollInfo: MutableFloatState,
    vennConfig: InfoConfigProvider,
    modifier: Modifier,
    onProductCardClicked: (String, Product) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (Int, String) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToQuickAdd: (ProductState) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
) {
    // The row's sideways scrolling, as its cards report it, is added up in scrollInfo.
    val scrollTracker = remember(scrollInfo) {
        // Keyed on scrollInfo, so recompositions keep one connection and a new one is built only
        // when a different state object is passed in.
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Only the horizontal part that the children actually consumed is added, so
                // vertical drags leave the sum alone, and scrolling back (negative x) lowers it,
                // giving a net offset.
                scrollInfo.floatValue += consumed.x
                // Returning zero consumes nothing, so the leftover scroll still reaches the
                // parents.
                return Offset.Zero
            }
        }
    }
    // The tracker sits on the outer box so it sees the post-scroll events of every scrollable
    // inside the content.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().nestedScroll(scrollTracker)) {
        // Derived from the box's measured maximum width, e.g. 360dp gives 120dp.
        val cardWidth = maxWidth / 3
        // The same card width doubles as gridSpacing, and the block width is four thirds of it, so
        // 120dp cards give a 160dp block.
        StoryProductsContent(
            modifier = modifier,
            theme = theme,
            visibility = visibility,
            gridSpacing = cardWidth,
            vennConfig = vennConfig,
            products = products,
            customer = customer,
            onProductCardClicked = onProductCardClicked,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onQuantityUpdated = onQuantityUpdated,
            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
            onNumberPickerClicked = onNumberPickerClicked,
            goToChooseProductBundle = goToChooseProductBundle,
            goToQuickAdd = goToQuickAdd,
        ).Content(blockWidth = cardWidth * 4 / 3)
    }
}
