/*
 * The story page's product panel: once the page's enter transition has started, the products area
 * of the story (storyProductsSection) for the product shown, listing the recommendations of its
 * current image, with the products button that opens them and, when the image names a collection,
 * the way to that collection's product list. The panel's own visibility starts closed; the button
 * opens it when the image names no collection.
 */
package app.product.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.config.VennConfig
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme

object ProductCellComposables {

    @Composable
    fun ProductPanel(
        modifier: Modifier,
        recommendations: List<ProductState>,
        productManager: VennConfig,
        productImage: ImageConfig?,
        theme: StoryTheme,
        isStartingTransition: MutableState<Boolean>,
        productState: ProductState,
        collectionIdToPlp: String?,
        customer: Customer?,
        goToPlpFromStory: (String) -> Unit,
        onProductCardClicked: (String, String) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (Int, String) -> Unit,
        onOpenButtonLinkerClicked: (String) -> Unit,
        onNumberPickerClicked: (ProductState) -> Unit,
        goToChooseProductBundle: (ProductState) -> Unit,
        goToQuickAdd: (ProductState) -> Unit,
    ) {
        val visibility = remember { mutableStateOf(false) }
        if (isStartingTransition.value) {
            // The section names products by id where the page's callbacks take the product.
            val byId: (String) -> ProductState? = { id -> recommendations.firstOrNull { it.id == id } }
            storyProductsSection(
                modifier = modifier,
                products = recommendations,
                vennConfig = productManager,
                productsButtonImage = productImage,
                theme = theme,
                visibility = visibility,
                parentProductState = productState,
                collectionId = collectionIdToPlp,
                customer = customer,
                // The products button hands on whether the image names a collection: then its
                // list opens, else the sheet of the image's products slides in.
                goToPlpFromStory = { toList -> if (toList) collectionIdToPlp?.let(goToPlpFromStory) else visibility.value = true },
                onProductCardClicked = { source, product -> onProductCardClicked(source, product.id) },
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
                onSubscribeToRestockNotification = { id -> byId(id)?.let(onSubscribeToRestockNotification) },
                onQuantityUpdated = onQuantityUpdated,
                onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                onNumberPickerClicked = onNumberPickerClicked,
                goToChooseProductBundle = { id -> byId(id)?.let(goToChooseProductBundle) },
                goToQuickAdd = goToQuickAdd,
            )
        }
    }
}
