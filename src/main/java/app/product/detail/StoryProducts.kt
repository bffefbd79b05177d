/*
 * Builds the products area of a story: an optional button that opens the story's collection, and a
 * sheet of products that slides in while visibility is true. Config chooses the button variant.
 * When the story collection link config is present and enabled, the button always appears with end
 * and bottom padding and a content description. Otherwise it appears only if the parent product
 * belongs to at least one collection. The button and the sheet share the same visibility state, so
 * whatever flips it drives the sheet's slide in and out. scrollInfo is created here so it survives
 * recomposition and is handed to the sheet.
 */
package app.product.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.InfoConfigProvider
import app.config.VennConfig
import app.helpers2.MoEngageUtils as ProductUtils
import app.story.AnimatedStoryContent
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme

@Suppress("LongMethod", "NestedBlockDepth")
@Composable
fun storyProductsSection(
    modifier: Modifier,
    products: List<ProductState>,
    vennConfig: VennConfig,
    productsButtonImage: ImageConfig?,
    theme: StoryTheme,
    visibility: MutableState<Boolean>,
    parentProductState: ProductState,
    collectionId: String?,
    customer: Customer?,
    goToPlpFromStory: (Boolean) -> Unit,
    onProductCardClicked: (String, Product) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (Int, String) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    goToQuickAdd: (ProductState) -> Unit,
) {
    // Starts at 0f and is kept across recompositions of this function. It is only read or written
    // by the sheet it is passed to.
    val scrollInfo = remember { mutableFloatStateOf(0f) }

    // A ClassCastException is thrown here if vennConfig does not implement InfoConfigProvider. The
    // same object is later passed to the sheet.
    val infoConfigProvider = vennConfig as InfoConfigProvider
    val storyCollectionLinkConfig = infoConfigProvider.infoConfig.storyCollectionLinkConfig
    // A null config and a disabled config both fall through to the collection-id check.
    if (storyCollectionLinkConfig != null && storyCollectionLinkConfig.enabled) {
        // Falls back to the products button image URL when no alt text is configured
        val contentDescription = if (!productsButtonImage?.altText.isNullOrEmpty()) {
            productsButtonImage?.altText
        } else {
            // A null image also counts as empty, so it takes this branch too. If the theme has no
            // products button image URL either, contentDescription ends up null.
            theme.productsButton?.image?.url
        }
        // This variant pads only the end and bottom by 16dp, while the other variant pads all
        // sides.
        AnimatedStoryContent(
            visibility = visibility,
            modifier = modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            collectionId = collectionId,
            goToPlp = goToPlpFromStory,
        ) {
            StoryProductsButton(theme, contentDescription)
        }
    } else {
        // With no collection ids, no button is drawn, but the sheet below is still controlled by
        // visibility.
        if (ProductUtils.getCollectionIds(parentProductState.product).isNotEmpty()) {
            AnimatedStoryContent(
                visibility = visibility,
                modifier = modifier.padding(16.dp),
                collectionId = collectionId,
                goToPlp = goToPlpFromStory,
            ) {
                StoryProductsButton(theme)
            }
        }
    }
    // Reading visibility.value recomposes this block when the flag changes. Entry starts the sheet
    // one full height below its place and slides it up, while exit slides it back down by the same
    // offset.
    AnimatedVisibility(
        visible = visibility.value,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        StoryProductsSheet(
            products = products,
            theme = theme,
            visibility = visibility,
            customer = customer,
            scrollInfo = scrollInfo,
            vennConfig = infoConfigProvider,
            modifier = modifier,
            onProductCardClicked = onProductCardClicked,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onQuantityUpdated = onQuantityUpdated,
            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
            onNumberPickerClicked = onNumberPickerClicked,
            goToQuickAdd = goToQuickAdd,
            goToChooseProductBundle = goToChooseProductBundle,
        )
    }
}
