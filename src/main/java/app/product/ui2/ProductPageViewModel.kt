/*
 * Holds the product page's view state in one state flow and updates it as the user picks a
 * variation, presses the sticky call to action or adds to cart. Each action copies the current
 * state with only its own fields changed. Sticky button styles come from the theme's animated CTA
 * map, picked by stock and restock flags. Changing the variation recomputes store availability and
 * then resets the sticky button. Adding to cart runs on the IO dispatcher and writes a single-use
 * result only on success.
 */
package app.product.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.SingleUseHolder
import app.analytics.ScreenLocation
import app.base.AddToCartSuccess
import app.base.DbResult
import app.checkout.flow2.PlpModuleDataLoader
import app.config.InfoConfigProvider
import preferences.VennSharedPreferences
import app.product.api.ProductApi
import app.product.api.fetchVariation
import app.product.mapping.ProductStateMapper
import app.repository.FetchRepository
import app.restock.RestockNotificationsRepository
import app.config.VennConfig
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.AnimatedCtaState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import venn.cache.ProductDetailsRepository
import kotlinx.coroutines.flow.StateFlow

internal class ProductPageViewModel(
    internal val vennConfig: VennConfig,
    private val cartRepository: ProductApi,
    internal val productDetailsRepository: ProductDetailsRepository,
    internal val restockNotificationsRepository: RestockNotificationsRepository,
    internal val productStateMapper: ProductStateMapper,
    internal val vennSharedPreferences: VennSharedPreferences,
    internal val wishlistRepository: FetchRepository,
    private val pageService: PlpModuleDataLoader,
) : ViewModel() {
    /**
     * Starts with every field null except the one positional argument given as 1.
     */
    internal val mutableState = MutableStateFlow(ViewState(null, null, null, null, null, null, null, 1, null))

    /**
     * Exposes the same flow object as mutableState, so readers see every update.
     */
    val state = mutableState

    /** The selector state under the name the selector content collects it by. */
    val viewState: StateFlow<ViewState> get() = mutableState

    fun animateStickyCta(
        isWishlist: Boolean,
        isAddToCart: Boolean,
        cartAnimationFinished: () -> Unit,
    ) {
        val productState = state.value.productState
        // Requires vennConfig to implement InfoConfigProvider, or the cast throws.
        val productPageTheme =
            (vennConfig as InfoConfigProvider).getThemeConfig().productPageTheme

        val animatedStickyCta = productPageTheme?.variationSelectorTrayTheme?.animatedStickyCta
        // Base style is read once, before the coroutine starts, from the variation selected at
        // call time; out of stock with isRestockable false gives the sold-out style, out of stock
        // otherwise (including null restockable) gives the notify style.
        val baseStickyCta =
            when {
                state.value.selectedVariation?.isInStock == false && productState?.isRestockable == false ->
                    animatedStickyCta?.get(AnimatedCtaState.WishlistSoldOutState)
                state.value.selectedVariation?.isInStock == false ->
                    animatedStickyCta?.get(AnimatedCtaState.WishlistNotifyState)
                else -> animatedStickyCta?.get(AnimatedCtaState.WishlistCartState)
            }

        viewModelScope.launch {
            val pressStickyCta =
                when {
                    // A wishlist press wins over add to cart when both flags are true; with both
                    // false the base style is applied directly.
                    isWishlist ->
                        when {
                            productState?.isOutOfStock == true ->
                                productPageTheme?.variationSelectorTrayTheme?.animatedStickyCta?.get(
                                    AnimatedCtaState.PressWishlistNotifyState,
                                )

                            else ->
                                productPageTheme?.variationSelectorTrayTheme?.animatedStickyCta?.get(
                                    AnimatedCtaState.PressWishlistCartState,
                                )
                        }
                    isAddToCart -> productPageTheme?.variationSelectorTrayTheme?.animatedStickyCta?.get(
                        AnimatedCtaState.PressCartState,
                    )
                    else -> baseStickyCta
                }
            mutableState.update { it.copy(animatedStickyCTAState = pressStickyCta) }
            // Only a wishlist press reverts to the base style, after one second; an add-to-cart
            // press keeps its style and instead calls the callback after two seconds.
            if (isWishlist) {
                delay(1000L)
                mutableState.update { it.copy(animatedStickyCTAState = baseStickyCta) }
            }
            if (isAddToCart) {
                delay(2000L)
                cartAnimationFinished()
            }
        }
    }

    /** The sticky button's base style again after the store availability changed (animateStickyCta). */
    fun updateStoreAvailability(
        isWishlist: Boolean,
        isAddToCart: Boolean,
        cartAnimationFinished: () -> Unit,
    ) = animateStickyCta(isWishlist, isAddToCart, cartAnimationFinished)

    fun updateSelectedVariation(variation: ProductVariationState?) {
        // Calculate store availability based on the selected variation and the closest store
        val closestStore = state.value.closestStore
        // Without a closest store the earlier availability value is left untouched.
        if (closestStore != null) {
            val storeAvailability =
                state.value.productState?.storeStock?.get(
                    state.value.closestStore?.locationId,
                )?.firstOrNull { it.variationId == variation?.id }?.quantity

            mutableState.update {
                // For example, a quantity of 2 gives LOW_STOCK and 5 gives AVAILABLE; null, zero
                // and negative counts give NOT_AVAILABLE.
                it.copy(storeAvailability = when {
                    storeAvailability == null || storeAvailability == 0 -> Availability.NOT_AVAILABLE
                    storeAvailability in 1..3 -> Availability.LOW_STOCK
                    storeAvailability > 3 -> Availability.AVAILABLE
                    else -> Availability.NOT_AVAILABLE
                })
            }
        }
        // The variation must be stored before the call below, because animateStickyCta reads it to
        // choose the base style.
        mutableState.update { it.copy(selectedVariation = variation) }
        animateStickyCta(false, false) { }
    }

    fun addToCart(
        variation: ProductVariationState?,
        screenLocation: ScreenLocation,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // State is read once at launch, so later changes do not affect this request.
            val currentState = state.value
            val productState = currentState.productState ?: return@launch
            val selectedVariation = currentState.selectedVariation
            val quantity = currentState.quantity

            // An explicit variation overrides the selected one for both the line and its selling
            // plan; the product must be non-null or the !! throws.
            cartRepository
                .fetchVariation(
                    productId = productState.product!!.id,
                    selectedVariation = variation ?: selectedVariation,
                    variationCountPair = quantity,
                    sellingPlanId = (variation ?: selectedVariation)?.selectedSellingPlan?.id,
                    attributes = currentState.cartLineAttributes,
                    screenLocation = screenLocation,
                ).also {
                    // Any other result leaves the state unchanged.
                    if (it is AddToCartSuccess) {
                        mutableState.update { state ->
                            state.copy(
                                cartResult = SingleUseHolder(DbResult(it)),
                            )
                        }
                    }
                }
        }
    }
}
