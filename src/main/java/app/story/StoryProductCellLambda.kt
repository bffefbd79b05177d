/*
 * The content the story products grid (app.basket3.BasketContentLambda's story branch) hands to
 * ProductGrid: the story's product row, app.product.detail.StoryProductsContent, with the same
 * captures in the same order, drawn at the height ProductGrid measured for the tallest card.
 * Invoked as a composable lambda block: (height, composer, changed).
 */
package app.story

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.screens.composeIn
import app.config.VennConfig
import app.product.detail.StoryProductsContent
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme

/**
 * Stores the grid cell's captures untyped and casts them back on every call. These casts are
 * unchecked, so a list or callback of the wrong type does not fail here. It fails later, when an
 * element is read or the callback is invoked with arguments it cannot take.
 */
@Suppress("UNCHECKED_CAST")
class StoryProductCellLambda(
    private val modifier: Modifier,
    private val theme: StoryTheme,
    private val visibility: MutableState<Boolean>,
    private val cellWidth: Dp,
    private val vennConfig: VennConfig,
    private val products: List<*>,
    private val customer: Customer?,
    private val onProductCardClicked: Function2<*, *, *>,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val onAddToBasketClicked: Function1<*, *>,
    private val onSubscribeToRestockNotification: Function1<*, *>,
    private val onQuantityUpdated: Function2<*, *, *>,
    private val onOpenButtonLinkerClicked: Function1<*, *>,
    private val onNumberPickerClicked: Function1<*, *>,
    private val goToChooseProductBundle: Function1<*, *>,
    private val goToQuickAdd: Function1<*, *>,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * changed is not read. composer goes to composeIn, and height must hold a Dp, since any other
     * value throws ClassCastException at the cast.
     */
    override fun invoke(height: Any?, composer: Any?, changed: Any?) = composeIn(composer) {
        // Arguments go in the constructor's order, and Content lays the products out at the
        // measured height handed in.
        StoryProductsContent(
            modifier, theme, visibility, cellWidth, vennConfig, products as List<ProductState>, customer,
            onProductCardClicked as (String, Product) -> Unit,
            onAddToWishlistClicked as (ProductState) -> Unit,
            onAddToBasketClicked as (ProductState) -> Unit,
            onSubscribeToRestockNotification as (String) -> Unit,
            onQuantityUpdated as (Int, String) -> Unit,
            onOpenButtonLinkerClicked as (String) -> Unit,
            onNumberPickerClicked as (ProductState) -> Unit,
            goToChooseProductBundle as (String) -> Unit,
            goToQuickAdd as (ProductState) -> Unit,
        ).Content(height as Dp)
    }
}
