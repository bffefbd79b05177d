/*
 * Holds the product page state in a single flow and turns user actions on it into cart, checkout,
 * wishlist and analytics calls. The init block watches the product reference inside that state,
 * loads inline modules and reviews for it, and writes the reviews back. Selection methods such as
 * selectOption, selectVariation and updateQuantity change userPageInputData. The cart and checkout
 * methods later read that data as a snapshot to pick a variation and a quantity. Most writes go
 * through MutableStateFlow.update, so each one replaces the whole PdpState atomically. The sticky
 * call-to-action animation is driven by timed flags that updateStickyCta sets and then clears.
 */
package app.productpage

import app.config.CountryResolver
import app.config.InfoConfigProvider
import app.analytics.ScreenLocation
import app.analytics3.VennAnalyticsTracker as AnalyticsTracker
import app.basket.formatter.CurrencyUtils
import app.categories.CategoryRepository
import app.checkout.flow2.PlpModuleDataLoader
import app.pricing.PriceCurrencyHandler
import preferences.VennSharedPreferences as AppSharedPreferences
import app.product.api.ProductApi
import app.product.api.addToCart
import app.product.api.updateCartItem
import app.product.mapping.ProductStateMapper
import app.repository.FetchRepository
import recentlyviewed.RecentlyViewedRepository
import app.restock.RestockNotificationsRepository
import resources.ResourceProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.config.VisibilityCondition
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.AnimatedCtaState
import venn.cache.VennProductCache as ProductCache
import venn.cache.ProductDetailsRepository
import app.config.VennConfig as AppConfig
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.TrackingSource as ScreenType
import app.action.SingleUseHolder
import app.base.AbstractBase
import app.base.AddToCartResult
import app.base.AddToCartSuccess
import app.base.AddToCartIdle
import app.base.DbResult
import app.product.api.checkout
import app.product.api.fetchVariation
import app.api.ApiSuccess
import app.page.PageDataUpdater
import com.dorravex.model.shared.PageData
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import app.wishlist.WishlistRepository

/**
 * Collaborators are kept as public properties, while resourceProvider is only a constructor
 * parameter and is not stored.
 */
class ProductDetailViewModel(
    val productDetailsRepository: ProductDetailsRepository,
    val productsRepository: ProductCache,
    val productStateMapper: ProductStateMapper,
    val wishlistRepository: FetchRepository,
    val cartRepository: ProductApi,
    val categoriesRepository: CategoryRepository,
    val vennConfig: AppConfig,
    resourceProvider: ResourceProvider,
    val recentlyViewedRepository: RecentlyViewedRepository,
    val restockNotificationsRepository: RestockNotificationsRepository,
    val pageService: PlpModuleDataLoader,
    val vennSharedPreferences: AppSharedPreferences,
    val priceCurrencyHandler: PriceCurrencyHandler,
    val currencyUtils: CurrencyUtils,
    val analyticsRepository: AnalyticsTracker,
    val localeProvider: CountryResolver

) : ViewModel() {

    /**
     * Single source of truth for the page: every method reads or replaces this PdpState value.
     */
    val mutableState = MutableStateFlow(
        PdpState()
    )
    /**
     * This is the very same flow instance as mutableState, so a write through state changes the
     * page state as well.
     */
    val state: MutableStateFlow<PdpState> = mutableState

    val navigationEvents = MutableSharedFlow<Any>()
    /**
     * Same instance as navigationEvents, exposed under a second name.
     */
    val navigationEventsFlow: MutableSharedFlow<Any> = navigationEvents

    val snackbarEvents = MutableSharedFlow<Any>()

    /**
     * The outcome of the last add that the category sheet reacts to (AddToBasketEffect), taken
     * once.
     */
    val result = MutableStateFlow<SingleUseHolder<AbstractBase>?>(null)

    /** Whether the product on the page offers a subscription (checkSubScribeAndSave); false until checked. */
    val subscribeAndSave = MutableStateFlow(false)

    /** The page state flow under the name the product loader writes it by. */
    internal val _state: MutableStateFlow<PdpState> get() = mutableState

    /** The app config under the name the product loader reads it by. */
    val configProvider: AppConfig get() = vennConfig

    /** The cart repository under the name the product page loader adds to the cart by. */
    val productApi: ProductApi get() = cartRepository
    init {
        // Runs for the lifetime of the view model, and the chain below restarts its lookups
        // whenever the product data in the state changes.
        viewModelScope.launch {
            // distinctUntilChanged stops unrelated state changes, such as quantity or option
            // picks, from repeating the lookups below.
            val productData = state
                .map { it.data }
                .distinctUntilChanged()

            // Flows are cold, so this lookup runs only once something collects modules, which here
            // happens through the combine below.
            val modules = productData.map {
                pageService.getProductInlineContent(ScreenType.PDP, productRef = it.productState?.id)
            }
            val productApiFlow = productData.map { productDetailsRepository.getProduct(it.productState?.id) }
            // Reviews are requested again only when the resolved product id changes, and a null id
            // (product not found) skips the whole block.
            productApiFlow.map { it?.id}.distinctUntilChanged().collectLatest {
                it?.let {productId ->
                    val judgeMeData = productDetailsRepository.getProductReviews(productId.toString()).map {
                        if(it.reviews.isNullOrEmpty()) null else it
                    }.take(1)
                    val homeConfigModulesFlow = modules.map { it?.modules.orEmpty() }
                    // Each emission pairs the latest module list with the reviews response, and
                    // only the reviews half is used to update the state.
                    combine(homeConfigModulesFlow,judgeMeData,::Pair).collect {
                        val response = it.second
                        updateState {
                            it.copy(
                                judgedMeReviews = response?.reviews?.toPersistentList()
                            )
                        }
                        hideReviewsRequiredModules(response)
                    }
                }
            }
        }

    }

    /**
     * Strips modules that need reviews when no reviews are available, and leaves them in place
     * when the response has at least one review.
     */
    fun hideReviewsRequiredModules(judgeMeData: JudgeMeResponse?) {
        if (judgeMeData != null && !judgeMeData.reviews.isNullOrEmpty()) {
            return
        }
        val modules = mutableState.value.modules
        val visibleModules = modules.filter { module -> module.visibilityCondition != VisibilityCondition.ReviewsRequired }
        // Only touch the state when a reviews-dependent module was actually removed
        if (visibleModules.size != modules.size) {
            mutableState.update {
                it.copy(modules = it.modules.filter { module -> module.visibilityCondition != VisibilityCondition.ReviewsRequired })
            }
        }
    }

    /**
     * Adds the current selection to the cart and does nothing when no product is loaded. The state
     * is read before the coroutine starts, so later edits to the page do not change what is added.
     */
    fun addSelectedToCart(screenLocation: ScreenLocation) {
        val pdpData = state.value.data
        val userPageInputData = state.value.userPageInputData
        if (pdpData.productState != null) {
            val quantity = userPageInputData.ctaQuantity
            // Falls back to the first variation when the user has not picked one.
            val selectedVariation = userPageInputData.selectedVariation ?: pdpData.productState?.variations?.firstOrNull()
            viewModelScope.launch(Dispatchers.IO) {
                val productState = pdpData.productState ?: return@launch
                val optionsSelector = userPageInputData.selectedOptionsSelector
                // When no options are selected and the product has exactly one variation, that
                // variation is used; otherwise the selected or first variation is used.
                val variation = if (optionsSelector.isEmpty() && productState.variations?.singleOrNull() != null) {
                    productState.variations?.singleOrNull()
                } else {
                    selectedVariation
                }
                // When any option is selected the variation is sent with quantity 1, and otherwise
                // with ctaQuantity. For example, ctaQuantity 3 with no options sends 3, while
                // {Size=M} sends 1. The last argument is the variation's own quantity, or 1 when
                // there is no variation.
                analyticsRepository.addToChecoutContent(
                    listOf(
                        productState.copy(variations = listOfNotNull(
                            variation?.copy(quantity = if (!optionsSelector.isNullOrEmpty()) 1 else quantity)
                        ))
                    ),
                    screenLocation,
                    variation?.quantity ?: 1
                )


                // The variation id falls back to the product id when no variation resolves, and
                // the same quantity rule as in the analytics call applies.
                emitResult(cartRepository.addToCart(productState.id, variation?.id ?: productState.id, if (!optionsSelector.isNullOrEmpty()) 1 else quantity, optionsSelector, productState))
            }
        }
    }

    /**
     * Starts checkout from the snapshot taken here, using the same variation choice as
     * addSelectedToCart. It always passes ctaQuantity, whatever options are selected.
     */
    fun checkout(screenLocation: ScreenLocation) {
        val currentState = state.value
        val productState = currentState.data.productState
        val userInputData = currentState.userPageInputData
        viewModelScope.launch {
            val selectedVariation = userInputData.selectedVariation ?: productState?.variations?.firstOrNull()
            val optionsSelector = userInputData.selectedOptionsSelector
            val variation = if (optionsSelector.isEmpty() && productState?.variations?.singleOrNull() != null) {
                productState.variations?.singleOrNull()
            } else {
                selectedVariation
            }
            // Without a resolvable variation, the id 0L is sent.
            cartRepository.checkout(
                currentState.userPageInputData.ctaQuantity,
                optionsSelector,
                variation?.id ?: 0L,
                productState,
            )
            // Analytics uses getSelectedVariationState rather than the variation chosen above, and
            // both lists carry the same product copy with ctaQuantity.
            currentState.let {
                analyticsRepository.emitAddToBasketContent(listOf(
                    it.data.productState?.copy(variations = listOfNotNull(
                        it.data.productState?.getSelectedVariationState()?.copy(quantity = it.userPageInputData.ctaQuantity)
                    ))), listOf(
                    it.data.productState?.copy(variations = listOfNotNull(
                        it.data.productState?.getSelectedVariationState()?.copy(quantity = it.userPageInputData.ctaQuantity)
                    ))
                ),screenLocation,
                    quantity = it.userPageInputData.ctaQuantity
                )
            }
        }
    }

    /**
     * Adds a product by reference, which need not be the one shown on the page. Loaded data and
     * earlier selections do not survive the reset below.
     */
    fun addToCart(productId: String?, productRefId: String?, quantity: Int? = null, options: List<String>? = null, screenLocation: ScreenLocation) {
        // This is the flow itself, not a snapshot, so each currentState.value below reads whatever
        // the state holds at that moment.
        val currentState = state
        // Starts from a fresh page state that only carries the quantity and options
        mutableState.update {
            PdpState(userPageInputData = UserPageInputData(
                ctaQuantity = quantity ?: 1,
                options = options
            ))
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Looks the product up in productDetailsRepository first and falls back to
            // productsRepository, mapped through productStateMapper. When both miss, nothing is
            // tracked or added.
            when(val data = productDetailsRepository.getProduct(productRefId)) {
                null -> {
                    productsRepository.getProduct(productRefId)?.let {
                        val productState = productStateMapper.createProductState(it)
                        val selectedVariation = productState?.getSelectedVariationState()
                        val optionsSelector = currentState.value.userPageInputData.selectedOptionsSelector
                        // Here the single variation is used only when options are selected;
                        // otherwise getSelectedVariationState decides.
                        val variation = if (!optionsSelector.isNullOrEmpty() && productState?.variations?.singleOrNull() != null) {
                            productState.variations?.singleOrNull()
                        } else {
                            selectedVariation
                        }
                        // Quantity is 1 when no options are selected, and otherwise ctaQuantity,
                        // defaulting to 1. For example, options {Colour=Red} with ctaQuantity 2
                        // sends 2.
                        analyticsRepository.emitAddToBasketContent(listOf(productState?.copy(
                            variations = listOfNotNull(variation?.copy(
                                quantity = if (optionsSelector.isNullOrEmpty()) 1 else currentState.value.userPageInputData.ctaQuantity ?: 1
                            ))
                        )), listOf(productState?.copy(
                            variations = listOfNotNull(variation?.copy(
                                quantity = if(optionsSelector.isNullOrEmpty()) 1 else currentState.value.userPageInputData.ctaQuantity  ?: 1
                            ))
                        )), screenLocation)
                        // On this path no variation id is passed, and the add is skipped when the
                        // mapping yields no product state.
                        emitResult(cartRepository.addToCart(productId, null,if(optionsSelector.isNullOrEmpty()) 1 else currentState.value.userPageInputData.ctaQuantity  ?: 1, optionsSelector, productState ?: return@launch))
                    }
                }

                else -> {
                    // Converts the repository's product into a ProductState, and unlike the
                    // fallback path, sends the variation id or the product id to the cart below.
                    val productState = productDetailsRepository.getProductState(data)
                    val selectedVariation = productState?.getSelectedVariationState()
                    val optionsSelector = currentState.value.userPageInputData.selectedOptionsSelector
                    val variation = if (!optionsSelector.isNullOrEmpty() && productState?.variations?.singleOrNull() != null) {
                        productState.variations?.singleOrNull()
                    } else {
                        selectedVariation
                    }
                    analyticsRepository.emitAddToBasketContent(
                        listOf(productState?.copy(
                            variations = listOfNotNull(variation?.copy(
                                quantity = if (optionsSelector.isNullOrEmpty()) 1 else currentState.value.userPageInputData.ctaQuantity ?: 1
                            ))
                        )),
                        listOf(productState?.copy(
                            variations = listOfNotNull(variation?.copy(
                                quantity = if(optionsSelector.isNullOrEmpty()) 1 else currentState.value.userPageInputData.ctaQuantity  ?: 1
                            ))
                        )),
                        screenLocation
                    )
                    emitResult(cartRepository.addToCart(productId, variation?.id ?: productState?.id, if (optionsSelector.isNullOrEmpty()) 1 else currentState.value.userPageInputData.ctaQuantity  ?: 1, optionsSelector, productState ?: return@launch))
                }
            }
        }
    }

    /**
     * Builds the shared link from the loaded product's URL, and with no product loaded a null URL
     * is passed on.
     */
    fun buildShareUrl(): String? = pageService.buildShareUrl(state.value.data.productState?.productUrl)

    /** The shared link of productState, built like buildShareUrl. */
    fun getShareUrl(productState: ProductState?): String? = pageService.buildShareUrl(productState?.productUrl)

    /**
     * Ignores products that are sold out and not restockable. Otherwise it tracks the product and
     * plays the sticky call-to-action animation, flagging a wishlist click when the product was
     * not yet in the wishlist.
     */
    fun toggleWishlist(productState: ProductState) {
        if (productState.isOutOfStock && !productState.isRestockable) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val productRefList = listOf(productState.id)
            analyticsRepository.emitProductViewContent(productRefList)
            // The product (in its first variation) goes onto the wishlist, or off it when it is on.
            TrackProductViewJob(this@ProductDetailViewModel, productState).trackProductView()
        }
        // The CTA set is chosen from the product held in the page state, not from this argument.
        updateStickyCta(isWishlist = !productState.isInWishlist)
    }

    /**
     * Quantity never drops below 1, because decrementing from 1 returns early: 2 becomes 1, but 1
     * stays 1. Incrementing has no upper bound.
     */
    fun updateQuantity(increment: Boolean) {
        val currentQuantity = state.value.userPageInputData.ctaQuantity
        if (!increment && currentQuantity - 1 <= 0 && !increment) return
        mutableState.update { it.copy(userPageInputData = it.userPageInputData.copy(ctaQuantity = if (increment) currentQuantity + 1 else currentQuantity - 1)) }
    }

    /**
     * Changes the quantity of an item already in the cart, and ignores products without cartInfo.
     * The product is looked up again by the cart's reference, with the same repository-then-cache
     * fallback as addToCart.
     */
    fun updateCartItem(product: ProductState, quantity: Int, screenLocation: ScreenLocation) {
        product.cartInfo?.let { cartInfo ->
            viewModelScope.launch(Dispatchers.IO) {
                when (val data = productDetailsRepository.getProduct(cartInfo.productId)) {
                    null -> {
                        productsRepository.getProduct(productRef = cartInfo.productId)?.let {
                            val product = productStateMapper.createProductState(
                                product = it
                            )

                            // The tracked variation is the one matching the cart item's selected
                            // options, carrying the new quantity, and fromBasket marks the event
                            // as a basket change.
                            analyticsRepository.emitAddToBasketContent(
                                listOf(product?.copy(
                                    variations = listOfNotNull(product.getVennVariation(cartInfo.selectedOptionsSelector).copy(quantity = quantity))
                                )),
                                currentState = screenLocation,
                                fromBasket = true
                            )

                            cartRepository.updateCartItem(
                                cartInfo,
                                quantity,
                                product,
                            )
                        }
                    }
                    else -> {
                        val product = productDetailsRepository.getProductState(data)
                        analyticsRepository.emitAddToBasketContent(
                            listOf(product?.copy(
                                variations = listOfNotNull(product.getVennVariation(cartInfo.selectedOptionsSelector).copy(quantity = quantity))
                            )),
                            currentState = screenLocation,
                            fromBasket = true
                        )

                        cartRepository.updateCartItem(
                            cartInfo,
                            quantity,
                            product = product
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs only when the product page theme uses the animated CTA. vennConfig must be an
     * InfoConfigProvider, or the cast throws.
     */
    internal fun updateStickyCta(isWishlist: Boolean, isCart: Boolean = false) {
        (vennConfig as InfoConfigProvider).themeConfig.productPageTheme?.takeIf {
            it.useAnimatedCta()
        } ?: return
        val product = state.value.data.productState
        val animatedStickyCtaState =
            vennConfig.themeConfig.productPageTheme?.animatedStickyCta
        // Picks the button set by priority: sold out and not restockable first, then in wishlist
        // (notify if out of stock, cart otherwise), then out of stock, and finally the default
        // cart state.
        val currentCtaButton = when {
            // Sold out and not restockable
            product?.isOutOfStock == true && !product.isRestockable -> {
                animatedStickyCtaState?.get(AnimatedCtaState.WishlistSoldOutState)
            }

            product?.isInWishlist == true -> {
                if (product.isOutOfStock) {
                    animatedStickyCtaState?.get(AnimatedCtaState.InWishlistNotifyState)
                } else {
                    animatedStickyCtaState?.get(AnimatedCtaState.InWishlistCartState)
                }
            }

            product?.isOutOfStock == true -> {
                animatedStickyCtaState?.get(AnimatedCtaState.WishlistNotifyState)
            }

            else -> {
                animatedStickyCtaState?.get(AnimatedCtaState.WishlistCartState)
            }
        }
        // When no set is found, the default WishlistCartState set is used, or an empty list if the
        // theme has none.
        viewModelScope.launch {
            updateState {
                it.copy(
                    ctaButtons = currentCtaButton ?: animatedStickyCtaState?.get(AnimatedCtaState.WishlistCartState).orEmpty(),
                    cartClicked = isCart,
                    wishlistClicked = isWishlist
                )
            }
            // Only clicks trigger the timed reset, so a plain refresh leaves both flags false.
            if (isWishlist || isCart) {
                val totalVisibleElements = (currentCtaButton?.count {
                    it.isVisible
                }) ?: 1
                // The wait grows with the number of visible buttons: 300 ms for one, and otherwise
                // 500 plus 300 per extra button. For example, 3 visible buttons wait 500 + 2 × 300
                // = 1100 ms, and a missing set counts as one button.
                val totalAnimationDuration = if (totalVisibleElements > 1) {
                    500L + ((totalVisibleElements -1) * 300L)
                } else {
                    300L
                }
                delay(totalAnimationDuration)
                // Clearing both flags after the delay ends the click animation state.
                updateState { it.copy(cartClicked = false, wishlistClicked = false) }
            }
        }
    }

    /**
     * Both ids must be numeric strings, since toLong throws otherwise. The returned flow is
     * collected to completion on the IO dispatcher, and its emitted values are ignored.
     */
    fun loadVariation(productId: String ,variationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            productDetailsRepository.getProductUsingVariantId(productId= productId.toLong(), variationId = variationId.toLong()).collect()
        }
    }

    /**
     * Records an option choice, then resolves the matching variation once every option has a
     * value. Finally it recomputes which values of the other option groups lead to an in-stock
     * variation.
     */
    fun selectOption(optionName: String, optionValue: String) {
        // data is the live flow, so reads after the update below see the new choice, while
        // productState and variations are captured before it.
        val data = state
        val productState = data.value.data?.productState
        val variations = productState?.let {
            it.variations?.map {
                Pair(it.options, it.isInStock)
            }
        }
        // Choosing a new value for an option replaces that option's previous value.
        mutableState.update {
            it.copy(
                userPageInputData = it.userPageInputData.copy(
                    selectedOptionsSelector = it.userPageInputData.selectedOptionsSelector.toMutableMap().apply {
                        this[optionName] = optionValue
                    }
                )
            )
        }
        val optionSelectors = data.value.data?.optionsSelector
        val selectedOptions = data.value.userPageInputData.selectedOptionsSelector
        // Runs only when the number of chosen options equals the product's option count. It stores
        // the first variation matching every chosen pair, or null when none matches.
        productState?.takeIf {
            it.options?.size == selectedOptions.size
        }?.let { product ->
            val selectedVariationState = product.variations?.firstOrNull { productVariationState ->
                val optionsMap = productVariationState.options.associate { it.name to it.value }
                selectedOptions.all { (key, value) ->
                    optionsMap[key] == value
                }
            }
            mutableState.update {
                it.copy(
                    userPageInputData = it.userPageInputData.copy(
                        selectedVariation = selectedVariationState
                    )
                )
            }
        }

        // Names of all option groups except the one just changed, so that group's values are left
        // as they are.
        val optionNameFieldToChange = (optionSelectors?.filterNot {
            it.optionName == optionName
        }?.map {
            it.optionName
        })
        val optionsSelectorItemValues = data.value.data?.optionsSelector?.filter {
            optionNameFieldToChange?.contains(it.optionName) ?: false
        }


        // For each other group, every value is tested against the current choices with that
        // group's own entry replaced by this value. For example, after picking Colour=Red, Size=M
        // is marked only if an in-stock variation has both Colour=Red and Size=M.
        val updatedOptionsSelectorItemValues = data.value.data?.optionsSelector?.map {
            if (optionsSelectorItemValues?.contains(it) == true) {
                val currentSelection = selectedOptions.filterNot { entry ->
                    entry.key == it.optionName
                }
                val optionSelector = currentSelection.toMutableMap()

                it.copy(
                    optionValues = it.optionValues.map { optionValue ->
                        optionSelector[it.optionName] = optionValue.valueName
                        val izSelected = variations?.firstOrNull { variation ->
                            val variationOptions = variation.first.associate { option -> option.name to option.value }
                            optionSelector.keys.all { key ->
                                variationOptions.containsKey(key) && variationOptions[key] == optionSelector[key]
                            } && (variation.second ?: false)
                        }
                        // isSelected holds whether such an in-stock variation exists, and is false
                        // when none does or when stock is unknown.
                        optionValue.copy(
                            isInStock = izSelected?.second ?:  false
                        )
                    }
                )
            } else {
                it
            }
        } ?: emptyList()
        // This write goes through updateState, so it runs in a viewModelScope coroutine rather
        // than inline like the updates above.
        updateState {
            it.copy(
                data = it.data.copy(
                    optionsSelector = updatedOptionsSelectorItemValues
                )
            )
        }
    }

    /**
     * Applies block inside a viewModelScope coroutine. MutableStateFlow.update may call block more
     * than once under contention, so block should only derive a new state from its argument.
     */
    fun updateState(block: (PdpState) -> PdpState) {
        viewModelScope.launch {
            mutableState.update(block)
        }
    }

    /** Applies block to the page data of the state (as updateState does to the whole state). */
    fun updateData(block: (PageData) -> PageData) = updateState { it.copy(data = block(it.data)) }

    /**
     * Re-adds the product's first variation to the cart (RefreshVariantJob), tracked at source.
     */
    fun refreshVariant(product: ProductState, source: ScreenLocation) {
        viewModelScope.launch(Dispatchers.IO) {
            RefreshVariantJob(this@ProductDetailViewModel, product, source).refreshRecentlyAddedVariant()
        }
    }

    /**
     * Adds [quantity] of a product other than the page's (a product cell on the page) to the cart:
     * its selected variation (its cart line's, its only one or its first), without a selling plan.
     */
    fun addToBasket(product: ProductState, quantity: Int, screenLocation: ScreenLocation) {
        viewModelScope.launch(Dispatchers.IO) {
            cartRepository.fetchVariation(
                product.id,
                product.getSelectedVariationState(),
                quantity,
                screenLocation = screenLocation,
            )
        }
    }

    /**
     * Loads the product a subscription selector names for its one-time purchase and hands its
     * state to [onOverride]; an unknown product is ignored.
     */
    fun applyProductOverride(productId: String, onOverride: (ProductState) -> Unit) {
        viewModelScope.launch {
            val product = productDetailsRepository.getProduct(productId) ?: return@launch
            onOverride(productDetailsRepository.getProductState(product))
        }
    }

    /**
     * Toggles the selection: picking the variation that is already selected (same id) clears it,
     * and any other variation replaces it.
     */
    fun selectVariation(variation: ProductVariationState) {
        mutableState.update {
            it.copy(
                userPageInputData = it.userPageInputData.copy(
                    selectedVariation = if (variation.id == state.value.userPageInputData.selectedVariation?.id) null else variation
                )
            )
        }
    }

    /** Hands the outcome of an add (success, error or conflict) on to [result]; an idle one leaves it as it is. */
    private fun emitResult(addResult: AddToCartResult) {
        if (addResult !is AddToCartIdle) {
            result.value = SingleUseHolder(DbResult(addResult))
        }
    }

    /** An option pick under the name the selector callbacks bind (option name, option value). */
    fun updateOptionsSelector(optionName: String, optionValue: String) = selectOption(optionName, optionValue)

    /** Loads the products of the page's product-list modules for [productState] (ProductListLoader). */
    suspend fun loadProductLists(modules: List<ModuleConfig>, productState: ProductState) = coroutineScope {
        ProductListLoader(this@ProductDetailViewModel, modules, productState).invoke(this)
    }

    /** Loads the pages the page's promo-item modules sync (ItemsSyncer). */
    suspend fun loadPromoItemsSyncModels(modules: List<ModuleConfig>) = coroutineScope {
        ItemsSyncer(this@ProductDetailViewModel, modules).invoke(this)
    }

    /** Fetches the bundle of the product [bundleProductId] into the page data's productBundle. */
    suspend fun mayLoadBundleProducts(bundleProductId: String) {
        productDetailsRepository.fetchBundle(bundleProductId).collect { result ->
            if (result is ApiSuccess<*>) {
                mutableState.update { it.copy(data = PageDataUpdater(result, 2).invoke(it.data)) }
            }
        }
    }

    /** Loads a bundle product's variation products into [state] (LoadVariationsJob); returns the state it leaves. */
    suspend fun Product.loadVariations(state: OutfitPickerState): OutfitPickerState {
        val ref = Ref.ObjectRef<OutfitPickerState>().apply { element = state }
        LoadVariationsJob(this, ref, this@ProductDetailViewModel).loadVariationsProducts()
        return ref.element
    }

    /** Follows the outfit category's products into [state] (LoadOutfitProductsJob); returns the state it leaves. */
    suspend fun Product.loadOutfitProducts(state: OutfitPickerState): OutfitPickerState {
        val ref = Ref.ObjectRef<OutfitPickerState>().apply { element = state }
        LoadOutfitProductsJob(this, ref, this@ProductDetailViewModel).loadOutfitProducts()
        return ref.element
    }

    /** Follows the wishlist: the page's product state carries whether its product is on it. */
    suspend fun observeWishlist() {
        (wishlistRepository as WishlistRepository).wishlistItemsFlow.collect { productIds ->
            mutableState.update { state ->
                val product = state.data.productState ?: return@update state
                state.copy(data = state.data.copy(productState = product.copy(isInWishlist = product.id in productIds)))
            }
        }
    }

    /**
     * The modules the page shows inline for the product [productRef] on [screenType]: on the product
     * page, the configured product page modules that show for that product (null off the product page).
     */
    suspend fun PlpModuleDataLoader.getProductInlineContent(screenType: ScreenType, productRef: String?): ProductInlineContent? {
        if (screenType != ScreenType.PDP) return null
        val productState = productDetailsRepository.getProduct(productRef)?.let { productStateMapper.createProductState(it) }
        return ProductInlineContent(filterVisibleModules(vennConfig.infoConfig.productPage, productState))
    }

    /** Loads the review cards of the page's review modules for [productState] (sendProductEventCoroutine). */
    suspend fun loadReviewsModel(modules: List<ModuleConfig>, productState: ProductState) = coroutineScope {
        sendProductEventCoroutine(this@ProductDetailViewModel, modules, productState)
    }
}
