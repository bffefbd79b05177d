/*
 * The basket screen's view model: holds the basket state and the post-checkout flags, keeps them
 * in step with the cart, the wishlist and the upsell products, and turns the screen's actions into
 * cart, wishlist and checkout calls. The coroutine bodies are the extensions and small classes of
 * app.basket beside it.
 */
package app.basket

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.basket.formatter.CurrencyUtils
import app.basket2.PaymentState
import app.checkout.CheckoutService
import app.config.InfoConfigProvider
import app.config.VennConfig
import app.customer.PreferencesStorage
import app.product.mapping.ProductStateMapper
import app.ui.snackbar.SnackbarController
import app.wishlist.WishlistRepository
import cart.CartRepository
import com.dorravex.android.R
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.config.CheckoutType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import com.dorravex.model.theme.basket.BasketTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.VennSharedPreferences
import timber.log.Timber
import venn.cache.ProductDetailsRepository
import venn.cache.VennProductCache
import java.math.BigDecimal

class BasketViewModel(
    val cartRepository: CartRepository,
    val wishlistRepository: WishlistRepository,
    val productsRepository: VennProductCache,
    val productDetailsRepository: ProductDetailsRepository,
    val productStateMapper: ProductStateMapper,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
    val currencyUtils: CurrencyUtils,
    val checkoutService: CheckoutService,
) : ViewModel() {

    /**
     * The basket screen's state; it shows the loading indicator until the first cart result.
     */
    @JvmField
    val basketStateFlow = MutableStateFlow(
        ViewState(
            isLoading = true,
            cartItems = emptyList(),
            cartTotal = BigDecimal.ZERO,
            cartSlots = null,
            checkoutUrl = null,
            loyalty = null,
            upsellProducts = emptyList(),
            recommendedProducts = null,
            paymentState = PaymentState.IDLE,
            cartResult = null,
            liquidCheckoutError = null
        )
    )

    /**
     * How the last checkout ended; reset when a new checkout is created.
     */
    @JvmField
    val flagsStateFlow = MutableStateFlow(PostCheckoutState(false, false))

    /**
     * Set once a polled Liquid checkout reports its order as placed.
     */
    @Volatile
    var orderCompleted = false

    /**
     * The configured checkout; stores without a checkout config use the Liquid web checkout.
     */
    val checkoutType: CheckoutType
        get() = (vennConfig as InfoConfigProvider).getInfoConfig().checkoutConfig?.checkoutType ?: CheckoutType.Liquid

    init {
        // The basket is priced again by the cart service on every change of the stored cart (an
        // add, a quantity change, a removal): each cart event starts the loader afresh, whose cart
        // request carries the stored lines as they are now.
        viewModelScope.launch(Dispatchers.IO) {
            cartRepository.cartEvents.onStart { emit(Unit) }.collectLatest {
                coroutineScope { BasketUpsellLoader(this@BasketViewModel).load(this) }
            }
        }
        // Configured recommended products are resolved once, and may be added automatically.
        val basketTheme = VennStyles.getTheme(vennConfig.themeConfig.basketTheme, vennConfig.infoConfig, ScreenConfigurations.Basket).theme as BasketTheme?
        basketTheme?.recommendedProducts?.takeIf { it.isNotEmpty() }?.let { recommendedProducts ->
            viewModelScope.launch(Dispatchers.IO) {
                LoadRecommendedProducts(recommendedProducts, this@BasketViewModel)
            }
        }
    }

    fun startCheckout() {
        basketStateFlow.update { it.copy(paymentState = PaymentState.PROCESSING) }
        viewModelScope.launch(Dispatchers.IO) {
            startCheckoutCoroutine()
        }
    }

    /**
     * Sets the quantity of the basket line of [product]; 0 removes the line.
     */
    fun setProductQuantity(product: ProductState, quantity: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            updateCartQuantityCoroutine(product, quantity, product.isInWishlist)
        }
    }

    /**
     * Sets the quantity of the basket line holding the variation [variantId].
     */
    fun onQuantityUpdated(variantId: String, quantity: Int) {
        val product = basketStateFlow.value.cartItems.find { it.cartInfo?.variationId == variantId } ?: return
        setProductQuantity(product, quantity)
    }

    fun removeFromBasket(product: ProductState) {
        viewModelScope.launch(Dispatchers.IO) {
            changeVariationCoroutine(product, product.cartInfo?.variationId.orEmpty(), true)
        }
    }

    /**
     * Moves the line to the wishlist: it leaves the basket and the product is bookmarked.
     */
    fun saveForLater(product: ProductState) {
        viewModelScope.launch(Dispatchers.IO) {
            changeVariationCoroutine(product, product.cartInfo?.variationId.orEmpty(), false)
        }
    }

    fun onMoveToWishlistClicked(cartLineId: String) {
        basketStateFlow.value.cartItems.find { it.cartInfo?.cartLineId == cartLineId }?.let { saveForLater(it) }
    }

    fun onAddToWishlistClicked(productId: String) {
        val product = findProduct(productId) ?: return
        viewModelScope.launch(Dispatchers.IO) {
            SelectDefaultVariation(this@BasketViewModel, product)()
        }
    }

    /**
     * Adds one unit of an upsell or basket product: the given variation, or the product's lowest
     * priced one in stock.
     */
    fun onAddToBasketClicked(productId: String, variantId: String?) {
        val product = findProduct(productId) ?: return
        val targetVariationId = variantId ?: product.lowestPricedVariationInStock?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            SelectTargetVariation(this@BasketViewModel, product, emptyList(), targetVariationId)()
        }
    }

    /**
     * Adds a cart-slot product with the line attributes it was chosen with.
     */
    fun addToBasket(product: ProductState, attributes: List<*>) {
        val targetVariationId = product.lowestPricedVariationInStock?.id ?: product.variations.firstOrNull()?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            SelectTargetVariation(this@BasketViewModel, product, attributes.filterIsInstance<CartAttributeItem>(), targetVariationId)()
        }
    }

    fun onProductOptionsChanged(product: ProductState, options: List<*>) {
        addToBasket(product, options)
    }

    fun addRecommendedProduct(recommendedProduct: BasketRecommendedProduct, product: ProductState?) {
        if (product == null) return
        viewModelScope.launch(Dispatchers.IO) {
            AddRecommendedProduct(this@BasketViewModel, recommendedProduct, product)
        }
    }

    fun onRecommendationSelected(recommendedProduct: BasketRecommendedProduct, product: ProductState) {
        addRecommendedProduct(recommendedProduct, product)
    }

    /**
     * Takes a recommended product out of the basket and stops adding recommended products
     * automatically.
     */
    fun onRecommendedProductRemoved(recommendedProduct: BasketRecommendedProduct, product: ProductState) {
        (vennSharedPreferences as PreferencesStorage).preferences.edit()
            .putBoolean("basketRecommendedProductRemoved", true).apply()
        val cartLine = basketStateFlow.value.cartItems.find { it.id == recommendedProduct.productId } ?: product
        if (cartLine.cartInfo != null) removeFromBasket(cartLine)
    }

    /**
     * Sends the code with the cart and tells the user whether the cart came back with it applied.
     */
    fun applyDiscountCode(code: String, snackbarController: SnackbarController?, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = cartRepository.applyDiscountCode(code)
            val applied = (result as? ApiSuccess)?.value?.data?.appliedDiscountCodes?.any { it.equals(code, ignoreCase = true) } == true
            cartRepository.cartEvents.emit(Unit)
            snackbarController?.showSnackbar(
                context.getString(if (applied) R.string.basket_discount_code_applied else R.string.basket_discount_code_invalid)
            )
        }
    }

    /**
     * Asks the checkout service about a Liquid checkout; true once it is completed, which also
     * marks the order as placed. A failed request counts as not completed yet.
     */
    suspend fun pollCheckoutStatus(checkoutId: String): Boolean {
        val checkout = (checkoutService.getCheckout(checkoutId) as? ApiSuccess)?.value
        val completed = checkout?.completedAt != null
        if (completed) orderCompleted = true
        return completed
    }

    /**
     * Records a placed order: the stored basket became the order, so it is cleared.
     */
    fun trackPurchase(checkoutId: String?, orderId: String?) {
        Timber.i("Purchase completed: checkout $checkoutId, order $orderId")
        viewModelScope.launch(Dispatchers.IO) {
            if (cartRepository.loadCartWithItems()?.cart != null) {
                cartRepository.clearCart()
            }
            cartRepository.cartEvents.emit(Unit)
        }
    }

    /**
     * A checkout web address the service gives relative to the store is made absolute on the
     * store's address.
     */
    fun buildCheckoutUrl(webUrl: String): String {
        val uri = Uri.parse(webUrl)
        if (uri.isAbsolute) return webUrl
        val storeUrl = (vennConfig as InfoConfigProvider).getInfoConfig().storeUrl.trimEnd('/')
        return storeUrl + "/" + webUrl.trimStart('/')
    }

    private fun findProduct(productId: String): ProductState? {
        val state = basketStateFlow.value
        return state.upsellProducts.find { it.id == productId } ?: state.cartItems.find { it.id == productId }
    }
}

/**
 * The checkout token of a Shopify checkout address: its last path segment.
 */
fun String.extractCheckoutId(): String = Uri.parse(this).lastPathSegment ?: substringAfterLast('/').substringBefore('?')
