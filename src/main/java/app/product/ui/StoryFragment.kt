/*
 * The story screen for a Venn story product: the blog's product link shows it with the tag "Story"
 * and the product id under "PRODUCT_ID". InjectableFragment fills the fields below once on attach;
 * the callbacks of this package (CallbackAction, ProductTapHandler, ActionDispatcher) navigate
 * through its router.
 */
package app.product.ui

import app.analytics3.VennAnalyticsTracker
import app.config.VennConfig
import app.navigation2.AppRouter
import app.product.mapping.ProductStateMapper
import app.repository.FetchRepository
import linking.ButtonLinker
import preferences.VennSharedPreferences
import resources.ResourceProvider

class StoryFragment : InjectableFragment() {

    lateinit var analyticsTracker: VennAnalyticsTracker

    lateinit var vennConfig: VennConfig

    lateinit var resourceProvider: ResourceProvider

    // Whatever the application component hands out as its log settings; only kept here.
    @JvmField
    var logConfig: Any? = null

    lateinit var fetchRepository: FetchRepository

    lateinit var productStateMapper: ProductStateMapper

    // Java callers read it through getRouter(), Kotlin callers through both names.
    @get:JvmName("routerValue")
    lateinit var router: AppRouter

    lateinit var buttonLinker: ButtonLinker

    // The product whose story is shown; null when the fragment was created without arguments.
    val productId: String? by lazy { arguments?.getString("PRODUCT_ID") }

    fun getRouter(): AppRouter = router

    // The store's session: the story list reads the signed-in customer through its provider.
    lateinit var customerProvider: VennSharedPreferences

    fun getSession(): StoryFragment = this

    override fun isBottomNavVisible(): Boolean = false

    override fun getAnalyticsScreenName(): String = "Story"
    /**
     * The story's products sheet (app.product.detail.StoryProductsSheet) for [product], in the call
     * form of StoryContentLambda (kind 0). Written from that caller: its eight callbacks match the
     * sheet's callbacks after the card tap, in the sheet's order (wishlist, basket, restock, quantity,
     * button link, number picker, quick add, bundle); the sheet shows [product] alone for the signed-in
     * customer (as SearchContentLambda's story product row reads it), a card tap does nothing and the state holder is
     * not read (our reading).
     */
    fun defaultStoryThemeContainer(
        product: com.dorravex.model.shared.product.ProductState, theme: com.dorravex.model.theme.story.StoryTheme,
        stateHolder: app.state.StateHolder?, visibility: androidx.compose.runtime.MutableState<*>,
        onAddToWishlistClicked: Function1<*, *>, onAddToBasketClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>, onQuantityUpdated: Function2<*, *, *>,
        onOpenButtonLinkerClicked: Function1<*, *>, onNumberPickerClicked: Function1<*, *>, goToQuickAdd: Function1<*, *>,
        goToChooseProductBundle: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = storyProductsSheet(
        product, theme, visibility, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
        onQuantityUpdated, onOpenButtonLinkerClicked, onNumberPickerClicked, goToQuickAdd, goToChooseProductBundle,
        composer, changed,
    )

    /** StoryContentLambda's other kind: the same products sheet (what sets the two apart is not in the tree). */
    fun BasketProductView(
        product: com.dorravex.model.shared.product.ProductState, theme: com.dorravex.model.theme.story.StoryTheme,
        stateHolder: app.state.StateHolder?, visibility: androidx.compose.runtime.MutableState<*>,
        onAddToWishlistClicked: Function1<*, *>, onAddToBasketClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>, onQuantityUpdated: Function2<*, *, *>,
        onOpenButtonLinkerClicked: Function1<*, *>, onNumberPickerClicked: Function1<*, *>, goToQuickAdd: Function1<*, *>,
        goToChooseProductBundle: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = storyProductsSheet(
        product, theme, visibility, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
        onQuantityUpdated, onOpenButtonLinkerClicked, onNumberPickerClicked, goToQuickAdd, goToChooseProductBundle,
        composer, changed,
    )

    @Suppress("UNCHECKED_CAST")
    private fun storyProductsSheet(
        product: com.dorravex.model.shared.product.ProductState, theme: com.dorravex.model.theme.story.StoryTheme,
        visibility: androidx.compose.runtime.MutableState<*>, onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>, onSubscribeToRestockNotification: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>, onOpenButtonLinkerClicked: Function1<*, *>, onNumberPickerClicked: Function1<*, *>,
        goToQuickAdd: Function1<*, *>, goToChooseProductBundle: Function1<*, *>, composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.concierge.composeInto(composer, changed) {
        app.product.detail.StoryProductsSheet(
            products = listOf(product),
            theme = theme,
            visibility = visibility as androidx.compose.runtime.MutableState<Boolean>,
            customer = customerProvider.customer,
            scrollInfo = androidx.compose.runtime.remember { androidx.compose.runtime.mutableFloatStateOf(0f) },
            vennConfig = vennConfig as app.config.InfoConfigProvider,
            modifier = androidx.compose.ui.Modifier,
            onProductCardClicked = { _, _ -> },
            onAddToWishlistClicked = onAddToWishlistClicked as (com.dorravex.model.shared.product.ProductState) -> Unit,
            onAddToBasketClicked = onAddToBasketClicked as (com.dorravex.model.shared.product.ProductState) -> Unit,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification as (String) -> Unit,
            onQuantityUpdated = onQuantityUpdated as (Int, String) -> Unit,
            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked as (String) -> Unit,
            onNumberPickerClicked = onNumberPickerClicked as (com.dorravex.model.shared.product.ProductState) -> Unit,
            goToQuickAdd = goToQuickAdd as (com.dorravex.model.shared.product.ProductState) -> Unit,
            goToChooseProductBundle = goToChooseProductBundle as (String) -> Unit,
        )
    }
}
