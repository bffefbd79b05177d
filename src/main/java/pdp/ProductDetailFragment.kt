/*
 * The story product page: one product drawn with its story (the Hypatia story theme) and the products
 * of its collections (app.compose.lambdas.ComposeLambda2 case 1 draws it). Its collaborators are set
 * by whoever opens it, as BasketWishlistFragment's router is. The two story layouts take the story
 * page's callbacks in StoryComposables.storyPage's order: open a collection's list, add to basket,
 * restock notification, open a product (id and variant), open a link, number picker, bundle chooser,
 * quick add.
 */
package pdp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import api.ProductsService
import app.config.VennConfig
import app.links.AppNavigator
import app.product.mapping.ProductStateMapper
import app.wishlist.WishlistRepository
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme

class ProductDetailFragment : Fragment() {
    lateinit var wishlistRepository: WishlistRepository
    lateinit var productsEndpoint: ProductsService
    lateinit var productStateMapper: ProductStateMapper
    lateinit var router: AppNavigator
    lateinit var config: VennConfig

    /** Throws UninitializedPropertyAccessException if router has not been set yet. */
    fun navigator(): AppNavigator = router

    fun vennConfig(): VennConfig = config

    /** The product story layout (the product is loaded): the story layout with its product. */
    fun ProductStoryContent(
        productState: ProductState,
        storyTheme: StoryTheme,
        relatedProducts: State<*>,
        screenTheme: MutableState<*>,
        goToProductList: (Any?) -> Unit,
        onAddToBasket: (Any?) -> Unit,
        onRestockNotification: (Any?) -> Unit,
        onProductClicked: (Any?, Any?) -> Unit,
        onOpenLink: (Any?) -> Unit,
        goToNumberPicker: (Any?) -> Unit,
        goToChooseBundle: (Any?) -> Unit,
        onQuickAdd: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = StoryContent(
        productState, storyTheme, relatedProducts, screenTheme, goToProductList, onAddToBasket,
        onRestockNotification, onProductClicked, onOpenLink, goToNumberPicker, goToChooseBundle, onQuickAdd,
        composer, changed,
    )

    /** The story layout (the product may still be loading: only the related products show then). */
    @Suppress("UNCHECKED_CAST")
    fun StoryContent(
        productState: ProductState?,
        storyTheme: StoryTheme,
        relatedProducts: State<*>,
        screenTheme: MutableState<*>,
        goToProductList: (Any?) -> Unit,
        onAddToBasket: (Any?) -> Unit,
        onRestockNotification: (Any?) -> Unit,
        onProductClicked: (Any?, Any?) -> Unit,
        onOpenLink: (Any?) -> Unit,
        goToNumberPicker: (Any?) -> Unit,
        goToChooseBundle: (Any?) -> Unit,
        onQuickAdd: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Story(
                productState, relatedProducts.value as List<ProductState>? ?: emptyList(), goToProductList,
                onAddToBasket, onRestockNotification, onProductClicked, goToNumberPicker, goToChooseBundle, onQuickAdd,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * The product's name with its basket actions (add, or restock notification when out of stock; the
 * quantity; the bundle), then the related products, each opening its page; a tapped collection tag
 * opens that collection's list.
 */
@Composable
private fun Story(
    productState: ProductState?,
    related: List<ProductState>,
    goToProductList: (Any?) -> Unit,
    onAddToBasket: (Any?) -> Unit,
    onRestockNotification: (Any?) -> Unit,
    onProductClicked: (Any?, Any?) -> Unit,
    goToNumberPicker: (Any?) -> Unit,
    goToChooseBundle: (Any?) -> Unit,
    onQuickAdd: (Any?) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (productState != null) {
            Text(text = productState.productName)
            Row {
                if (!productState.isOutOfStock) {
                    TextButton(onClick = { onAddToBasket(productState) }) { Text("Add") }
                } else {
                    TextButton(onClick = { onRestockNotification(productState) }) { Text("Notify me") }
                }
                TextButton(onClick = { goToNumberPicker(productState) }) { Text("Quantity") }
                if (!productState.productBundle.isNullOrEmpty()) {
                    TextButton(onClick = { goToChooseBundle(productState.id) }) { Text("Bundle") }
                }
            }
            productState.product?.tagsSeparated
                ?.filter { it.startsWith("collection_") }
                ?.forEach { tag ->
                    val collection = tag.removePrefix("collection_")
                    Text(text = collection, modifier = Modifier.clickable { goToProductList(collection) }.padding(vertical = 4.dp))
                }
        }
        related.forEach { product ->
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = product.productName,
                    modifier = Modifier.weight(1f).clickable { onProductClicked(product.id, null) }.padding(vertical = 8.dp),
                )
                TextButton(onClick = { onQuickAdd(product) }) { Text("Add") }
            }
        }
    }
}
