/*
 * Keeps a locally stored shopping cart for the configured store and syncs it with the cart
 * service. addToCart and updateQuantity follow the same path: read the cart from CartDao, compute
 * line and cart prices on the device, write them, emit on cartEvents, log analytics and reschedule
 * abandoned-basket alarms. Two shared flows re-read the cart whenever cartEvents fires.
 * getCartRequestFlow sends the stored lines to CartApi, and refreshCart overwrites the local cart
 * with the server's lines and products. Each cart read is keyed by the store key from the info
 * config, so every method sees the same single cart.
 */
package cart

import app.analytics3.VennAnalyticsTracker as AnalyticsRepository
import android.app.AlarmManager
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.api.cart.CartBundleProductItem
import com.dorravex.model.api.cart.CartCostData
import com.dorravex.model.api.cart.CartCostItem
import com.dorravex.model.api.cart.CartInputModel
import com.dorravex.model.api.cart.CartLineItemCost
import com.dorravex.model.api.cart.CartLineItemRequestModel
import com.dorravex.model.api.cart.CartRequestModel
import com.dorravex.model.api.cart.CartResponse
import com.dorravex.model.api.cart.PerQuantityCostItem
import com.dorravex.model.shared.cart.CartEntity
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.cart.CartWithItems
import com.dorravex.model.shared.product.ProductVariationState
import app.config.VennConfig as AppConfig
import app.basket.formatter.CurrencyUtils
import app.cart.CartRepository as CartDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import app.api.ApiResult
import app.api.ApiSuccess
import app.ralrelio.RalreLioNotifier
import preferences.VennSharedPreferences as AppSharedPreferences
import venn.cache.ProductDetailsRepository
import venn.cache.VennProductCache as ProductsRepository
import app.product.api.ProductApi
import app.base.AddToCartResult
import app.base.AddToCartSuccess
import app.base.AddToCartConflict as LoginRequired
import app.base.AddToCartError as ProductNotFound
import app.base.AddToCartConflict as PurchasedAlready
import app.analytics.ScreenLocation
import app.customer.ShopifyPreferences
import timber.log.Timber
import app.api.getOrNull

/**
 * Implements ProductApi only through getCartRequestFlow; all other members are used directly by
 * callers.
 */
class CartRepository(
    val cartDao: CartDao,
    val cartApi: CartApi,
    private val analyticsRepository: AnalyticsRepository,
    private val autoPushService: RalreLioNotifier,
    private val vennConfig: AppConfig,
    private val vennSharedPreferences: AppSharedPreferences,
    private val shopifySharedPreferences: ShopifyPreferences,
    private val currencyUtils: CurrencyUtils,
    val productDetailsRepository: ProductDetailsRepository,
    private val productsRepository: ProductsRepository
) : ProductApi {
    
    /** The discount codes the cart service accepted (applyDiscountCode): sent with every later cart and checkout. */
    var discountCodes: List<String>? = null

    // Emitted whenever the cart is modified so that the shared flows below re-read it
    val cartEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 64
    )
    
    /**
     * Has no value until cartEvents first emits, because cartEvents replays nothing; after that,
     * new collectors get the last list from the replay of 1. mapLatest cancels a reload still in
     * progress when a newer event arrives, so only the latest read is published.
     */
    val cartItemsFlow = cartEvents
        .mapLatest {
            loadCartWithItems()?.items ?: emptyList()
        }
        .shareIn(
            scope = CoroutineScope(Dispatchers.IO),  // Create scope with IO dispatcher
            started = SharingStarted.Eagerly,
            replay = 1
        )
    
    /**
     * Counts cart lines, not unit quantities. Because of the one-second debounce, three adds 200
     * ms apart cause a single recount about one second after the last add.
     */
    val cartCountFlow = cartEvents
        .debounce(1000)  // Debounce to prevent rapid updates
        .mapLatest {
            loadCartWithItems()?.items?.size ?: 0
        }
        .shareIn(
            scope = CoroutineScope(Dispatchers.IO),  // Create scope with IO dispatcher
            started = SharingStarted.Eagerly,
            replay = 1
        )

    /**
     * Returns LoginRequired or PurchasedAlready before any cart read, and ProductNotFound if any
     * step in the write block throws. Otherwise it merges into an existing line for the same
     * product and variation, or creates a new one.
     */
    suspend fun addToCart(
        productId: String,
        variationState: ProductVariationState? = null,
        quantity: Int = 1,
        sellingPlanId: String? = null,
        bundleProducts: List<CartBundleProductItem>? = null,
        attrs: List<CartAttributeItem>? = null,
        screenLocation: ScreenLocation
    ): AddToCartResult {

        // Check if product requires login for purchase
        val requiresLogin = vennConfig.getInfoConfig().productsRequiringLogin.contains(productId)

        // If product requires login and user is not authenticated, return error
        if (requiresLogin) {
            // The customer is checked only for products listed in productsRequiringLogin; all
            // other products skip this lookup.
            val customer = vennSharedPreferences.getCustomer()

            if (customer == null) {
                return LoginRequired
            }
        }

        // On drop stores this call also clears the cart, so the cart loaded below reflects that
        // clear.
        if (hasPurchased(productId)) {
            return PurchasedAlready
        }

        val currencyCode = currencyUtils.getCurrencyCode(vennConfig.getInfoConfig())
        // A missing variation is stored and looked up under an empty id. The lookup below and the
        // stored item therefore use the same key.
        val safeVariationId = variationState?.id ?: ""

        val existingCart = loadCartWithItems()


        // findCartItem loads the cart a second time to get its id.
        val existingItem = findCartItem(productId, safeVariationId)


        // Line totals use the combined quantity. With a price of 10, adding 2 to an existing 3
        // gives a total of 50, and totalCompareAt is computed the same way from originalPrice. A
        // new line gets an empty cartLineId, and its cartId falls back to "1" when no cart exists
        // yet.
        var itemEntity = CartItemEntity(
            cartLineId = "",
            ownerCartId = existingCart?.cart?.cartId ?: "1",
            productId = productId,
            variationId = safeVariationId,
            variationName = variationState?.name,
            quantity = quantity,
            price = CartLineItemCost(
                total = CartCostItem(
                    amount = (variationState?.price ?: 0.0) * (quantity + (existingItem?.quantity
                        ?: 0)),
                    currencyCode = currencyCode
                ),

                totalCompareAt = CartCostItem(
                    amount = (variationState?.originalPrice
                        ?: 0.0) * (quantity + (existingItem?.quantity ?: 0)),
                    currencyCode = currencyCode
                ),
                perQuantity = PerQuantityCostItem(
                    CartCostItem(
                        amount = variationState?.price ?: 0.0,
                        currencyCode = currencyCode
                    ),
                    CartCostItem(
                        amount = variationState?.originalPrice ?: 0.0,
                        currencyCode = currencyCode
                    )
                )
            ),
            sellingPlanId = sellingPlanId,
            bundleProducts = bundleProducts,
            attributes = attrs,
            giftDetails = null
        )

        // When merging, the line keeps its id and identity fields and adds the new quantity to the
        // stored one. A non-null selling plan, bundle list or attribute list from the caller
        // replaces the stored value; a null one keeps it. The prices built above are kept because
        // they already use the combined quantity.
        if (existingItem != null) {
            itemEntity = itemEntity.copy(
                cartLineId = existingItem.cartLineId,
                ownerCartId = existingCart?.cart!!.cartId,
                productId = existingItem.productId,
                variationId = existingItem.variationId,
                variationName = existingItem.variationName,
                quantity = existingItem.quantity + quantity,
                sellingPlanId = sellingPlanId ?: existingItem.sellingPlanId,
                bundleProducts = bundleProducts ?: existingItem.bundleProducts,
                attributes = attrs ?: existingItem.attributes,
                giftDetails = existingItem.giftDetails,
            )
        }

        // Adds one per-unit price to the stored cart total, whatever the quantity. A total of 30
        // and a unit price of 10 give 40; with no existing cart the base is 0.
        val newCartCost = CartCostData(
            total = CartCostItem(
                amount = (existingCart?.cart?.price?.total?.amount
                    ?: 0.0) + (itemEntity.price?.perQuantity?.price?.amount ?: 0.0),
                currencyCode = currencyCode
            )
        )

        // Create cart entity with the calculated cost
        val cartEntity = existingCart?.cart?.copy(
            price = newCartCost
        ) ?: CartEntity(
            cartId = "1", // Default ID
            storeKey = vennConfig.getInfoConfig().storeKey,
            price = newCartCost
        )

        try {
            // cartEvents is emitted only after this write succeeds, so observers never re-read a
            // cart that failed to store.
            cartDao.upsertCartLineItem(vennConfig.getInfoConfig().storeKey, cartEntity, itemEntity)

            cartEvents.emit(Unit)

            Timber.tag("CART API PROCESS").d("UPDATE TRIGGERED BY ADD_TO_CART")

            // Receives the items as loaded before the write, so the line being added is not yet in
            // that list, or still has its old quantity.
            trackAddToCartEvents(
                items = existingCart?.items ?: emptyList(),
                productId = productId,
                variationId = safeVariationId,
                quantity = quantity,
                sellingPlanId = sellingPlanId,
                screenLocation = screenLocation
            )
            // Runs after the write, so the schedule sees a non-empty cart and does not cancel the
            // alarms.
            scheduleAbandonedBasketNotification()

            return AddToCartSuccess(cartItem = itemEntity)
        } catch (e: Exception) {
            return ProductNotFound
        }
    }

    /**
     * Throws when no cart is stored, because of the forced cartId access. The cart row is cleared
     * by its id and the product rows by the store key.
     */
    suspend fun clearCart() {
        // Get existing cart with items to get the cartId
        val existingCartWithItems = loadCartWithItems()
        val cartId = existingCartWithItems?.cart!!.cartId

        cartDao.clearCart(cartId)
        cartDao.clearCartProducts(vennConfig.getInfoConfig().storeKey)
        discountCodes = null
    }

    suspend fun hasPurchased(productId: String): Boolean {
        // Stores that are not drop stores return false at once and never reach clearCart.
        if (!vennConfig.getInfoConfig().isDropStore) return false

        // On drop stores the cart is cleared before the purchase history is checked
        clearCart()
        // Use local preferences
        val purchaseHistory = shopifySharedPreferences.getPurchaseHistory()
        // A null purchase history counts as not purchased.
        if (purchaseHistory?.contains(productId) == true) {
            return true
        }
        return false
    }

    /**
     * Picks the event from the quantity argument alone. Any positive value logs an addition, and
     * zero or a negative value logs a removal. The selling plan is sent only with additions.
     */
    private fun trackAddToCartEvents(
        items: List<CartItemEntity>,
        productId: String,
        variationId: String,
        quantity: Int,
        sellingPlanId: String?,
        screenLocation: ScreenLocation
    ) {
        if(quantity > 0) {
            analyticsRepository.trackAddedToCart(
                screenLocation = screenLocation,
                basketItems = items,
                productId = productId,
                variationId = variationId,
                sellingPlanId = sellingPlanId
            )
        } else {
            analyticsRepository.trackRemovedFromCart(
                screenLocation = screenLocation,
                basketItems = items,
                productId = productId,
                variationId = variationId
            )
        }
    }

    /**
     * An empty cart cancels everything. A non-empty cart reschedules only when no timestamp is
     * stored or the stored one is already past, so alarms still pending in the future are left
     * alone.
     */
    fun scheduleAbandonedBasketNotification() {
        val cartWithItems = loadCartWithItems()
        val cartItems = cartWithItems?.items ?: emptyList()

        when {
            cartItems.isEmpty() -> {
                autoPushService.cancelNotifications()
            }

            else -> {
                val alarmManager = autoPushService.alarmManager
                val infoConfig = autoPushService.vennConfig
                val preferencesStorage = autoPushService.vennSharedPreferences
                // The same preferences object receives latestEndTime below, which decides the next
                // call's needsScheduling check.
                val timestamp = preferencesStorage.getFinalAbandonedBasketNotificationScheduledAt()
                val currentTimeMillis = System.currentTimeMillis()
                val needsScheduling =
                    timestamp == null || timestamp <= currentTimeMillis
                if (needsScheduling) {
                    // Cancels before setting new alarms so that earlier alarms do not pile up
                    // alongside the new ones.
                    autoPushService.cancelNotifications()

                    // abandoned basket notification
                    infoConfig.getInfoConfig().abandonedBasketPushNotification?.let {
                        // The configured time is in seconds and is converted to milliseconds; 3600
                        // sets the alarm one hour ahead of the current wall-clock time.
                        val timerDuration = infoConfig.getInfoConfig().abandonedBasketPushNotificationTime!!
                        Timber.i("Starting abandoned cart push notification timer")

                        alarmManager.set(
                            AlarmManager.RTC_WAKEUP, // Wake up the device
                            System.currentTimeMillis() + timerDuration * 1000,
                            autoPushService.createBasketPendingIntent()
                        )
                    }

                    // automatic push notifications
                    infoConfig.getInfoConfig().automaticPushNotifications?.let {
                        // Initialize the end time tracker
                        var latestEndTime = 0L

                        // Each pair holds a delay in seconds and the PendingIntent to fire. Delays
                        // of 60 and 300 set two alarms, and latestEndTime ends at now plus 300000
                        // ms.
                        autoPushService.createAutomaticPendingIntents()
                            .forEach {
                                // Calculate end time for this notification
                                val endTime =
                                    System.currentTimeMillis() + (it.first * 1000)

                                alarmManager.set(
                                    AlarmManager.RTC_WAKEUP,
                                    endTime,
                                    it.second,
                                )

                                // Update the latest end time
                                if (endTime > latestEndTime) {
                                    latestEndTime = endTime
                                }
                            }
                        // Stores 0 when the job list is empty, and any stored timestamp at or
                        // before the current time lets the next call reschedule.
                        preferencesStorage.setFinalAbandonedBasketNotificationScheduledAt(
                            latestEndTime
                        )
                    }
                }
            }
        }

    }

    /**
     * Returns null for a missing cart or an empty cart, which getCartRequestFlow uses to skip the
     * network call. Each stored line maps to one request line; prices, variation names and gift
     * details are not sent.
     */
    fun toCartRequestModel(): CartRequestModel? {
        val cartWithItems = loadCartWithItems()

        if (cartWithItems?.cart == null || cartWithItems.items.isEmpty()) {
            return null
        }

        val lineItems = cartWithItems.items.map { cartItem ->
            CartLineItemRequestModel(
                cartLineId = cartItem.cartLineId,
                productId = cartItem.productId,
                variationId = cartItem.variationId,
                quantity = cartItem.quantity,
                sellingPlanId = cartItem.sellingPlanId,
                bundleProducts = cartItem.bundleProducts,
                attributes = cartItem.attributes
            )
        }

        return CartRequestModel(
            CartInputModel(cartId = cartWithItems.cart!!.cartId, lineItems = lineItems, discountCodes = discountCodes)
        )
    }

    /**
     * quantity is the new absolute count for the line, not a change. Returns ProductNotFound when
     * there is no cart, no matching line, or when the write block throws.
     */
    suspend fun updateQuantity(
        productId: String,
        variationId: String,
        quantity: Int,
        sellingPlanId: String? = null,
        screenLocation: ScreenLocation
    ): AddToCartResult {
        val cartWithItems = loadCartWithItems()
        val existingItem = findCartItem(productId, variationId)

        if (cartWithItems?.cart == null || existingItem == null) {
            return ProductNotFound
        }

        val previousQuantity = existingItem.quantity
        // Reuses the unit prices and currency stored on the line, so an update never fetches fresh
        // prices.
        val originalPrice = existingItem.price?.perQuantity?.price?.amount ?: 0.0
        val originalPriceWithDiscount =
            existingItem.price?.perQuantity?.compareAtPrice?.amount ?: 0.0
        val currencyCode = existingItem.price?.perQuantity?.price?.currencyCode ?: ""

        // Rebuilds the line totals from the new quantity. A unit price of 10 at quantity 4 gives a
        // total of 40.
        val updatedItem = existingItem.copy(
            cartLineId = existingItem.cartLineId,
            ownerCartId = cartWithItems.cart!!.cartId,
            productId = existingItem.productId,
            variationId = existingItem.variationId,
            variationName = existingItem.variationName,
            quantity = quantity,
            price = CartLineItemCost(
                total = CartCostItem(
                    amount = originalPrice * quantity,
                    currencyCode = currencyCode
                ),
                totalCompareAt = CartCostItem(
                    amount = originalPriceWithDiscount * quantity,
                    currencyCode = currencyCode
                ),
                perQuantity = PerQuantityCostItem(
                    price = CartCostItem(
                        amount = originalPrice,
                        currencyCode = currencyCode
                    ),
                    compareAtPrice = CartCostItem(
                        amount = originalPriceWithDiscount,
                        currencyCode = currencyCode
                    )
                )
            ),
            sellingPlanId = sellingPlanId ?: existingItem.sellingPlanId
        )

        // Moves the cart total by one unit price. A total of 30 and a unit price of 10 become 40
        // when the quantity rises; going from 3 to 2 makes it 20.
        val updatedCartCost = CartCostData(
            total = CartCostItem(
                amount = if (quantity > previousQuantity) {
                    (cartWithItems.cart?.price?.total?.amount ?: 0.0) + originalPrice
                } else if ((cartWithItems.cart?.price?.total?.amount
                        ?: 0.0) > 0
                ) {
                    (cartWithItems.cart?.price?.total?.amount ?: 0.0) - originalPrice
                } else {
                    // Used when the quantity did not rise and the stored total is zero or below.
                    0.0
                },
                currencyCode = currencyCode
            )
        )

        try {
            // The cart price is written first. A quantity of zero then deletes the line by its
            // cartLineId, and any other quantity upserts the rebuilt item.
            cartDao.updateCartPrice(updatedCartCost, vennConfig.getInfoConfig().storeKey)

            // Update the item in database
            if (quantity != 0) {
                cartDao.upsertVariantItem(updatedItem)
            } else {
                cartDao.deleteVariantItem(existingItem.cartLineId)
            }


            // Emit event to update any cart observers
            cartEvents.emit(Unit)

            Timber.tag("CART API PROCESS").d("UPDATE TRIGGERED BY QUANTITY")

            // Track events
            trackAddToCartEvents(
                items = cartWithItems.items,
                productId = productId,
                variationId = variationId,
                quantity = quantity,
                sellingPlanId = sellingPlanId,
                screenLocation = screenLocation
            )
            // Runs after the delete or upsert, so removing the last line leads to the alarms being
            // cancelled.
            scheduleAbandonedBasketNotification()
            return AddToCartSuccess(cartItem = updatedItem)
        } catch (e: Exception) {
            return ProductNotFound
        }
    }

    /**
     * Loads the cart first to get its id. With no cart, a null id is passed to the DAO.
     */
    fun findCartItem(productId: String, variationId: String?): CartItemEntity? {
        val cartWithItems = loadCartWithItems()
        return cartDao.findCartItemByVariant(cartWithItems?.cart?.cartId, productId, variationId)
    }

    /**
     * A direct, non-suspending DAO read that every other method in this class goes through.
     */
    fun loadCartWithItems(): CartWithItems? {
        return cartDao.getCart(vennConfig.getInfoConfig().storeKey)
    }

    override fun getCartFlow(): Flow<Int> {
        return observeCartChanges().map { it.size }
    }

    /**
     * Driven by the DAO's own flow rather than cartEvents, so it does not depend on this class
     * emitting events.
     */
    fun observeCartChanges(): Flow<List<CartItemEntity>> {
        return cartDao.getCartFlow(vennConfig.getInfoConfig().storeKey)
            .mapLatest { cartWithItems ->
                cartWithItems?.items ?: emptyList()
            }
    }

    override fun getCartRequestFlow(): Flow<ApiResult<CartResponse?>> {
        // The request model is built when this method is called, not when the flow is collected.
        // An empty cart yields one ApiSuccess(null) and no call to CartApi.
        val cartRequestModel = toCartRequestModel() ?: return flowOf(ApiSuccess(null))
        return flow {
            // The network call runs only when the flow is collected, and its result goes through
            // refreshCart before it is emitted.
            emit(refreshCart(cartApi.updateCart(cartRequestModel)))
        }
    }

    /**
     * Sends the stored cart with the accepted codes and [discountCode] to the cart service and
     * stores what comes back, like getCartRequestFlow; the codes the service accepted are kept
     * (discountCodes). An empty cart is not sent and gives ApiSuccess(null).
     */
    suspend fun applyDiscountCode(discountCode: String): ApiResult<CartResponse?> {
        val cartRequestModel = toCartRequestModel() ?: return ApiSuccess(null)
        val cartInput = cartRequestModel.cartInput?.copy(discountCodes = discountCodes.orEmpty() + discountCode)
        val result = refreshCart(cartApi.updateCart(cartRequestModel.copy(cartInput = cartInput)))
        result.getOrNull()?.takeIf { it.success == true }?.data?.let { discountCodes = it.appliedDiscountCodes }
        return result
    }

    /**
     * Writes only when the response reports success and carries both a cartId and lineItems. It
     * always returns ApiSuccess wrapping cartResponse, whether or not a write happened.
     */
    suspend fun refreshCart(result: ApiResult<CartResponse>): ApiResult<CartResponse?> {
        val cartResponse = result.getOrNull()
        if(cartResponse?.success == true) {
            val cartEntity = cartResponse.data
            if(cartEntity?.cartId != null && cartEntity.lineItems != null) {
                val products = cartEntity.productsInCart?.values?.toList() ?: emptyList()
                // Products are saved before the cart lines, so every product referenced by a line
                // has already been stored.
                productsRepository.cacheProducts(products)

                // Map each lineItem to CartItemEntity
                val cartItems = cartEntity.lineItems!!.map { lineItem ->
                    CartItemEntity(
                        cartLineId = lineItem.cartLineId ?: "",
                        ownerCartId = cartResponse.data!!.cartId ?: "",
                        productId = lineItem.productId ?: "",
                        variationId = lineItem.variationId ?: "",
                        variationName = cartEntity.productsInCart?.get(lineItem.productId)?.variations
                            ?.firstOrNull { it.variationId == lineItem.variationId }?.variationName,
                        quantity = lineItem.quantity ?: 0,
                        price = lineItem.cost,
                        sellingPlanId = lineItem.sellingPlanId,
                        bundleProducts = lineItem.bundleProducts,
                        attributes = lineItem.attributes,
                        giftDetails = lineItem.giftDetails
                    )
                }
                // Replaces the stored cart with the server's ids, cost and lines. Missing ids
                // become empty strings and a missing quantity becomes 0. cartEvents is not emitted
                // here, so cartItemsFlow and cartCountFlow do not re-read after this write.
                cartDao.updateCart(
                    vennConfig.getInfoConfig().storeKey,
                    CartEntity(cartEntity.cartId!!, vennConfig.getInfoConfig().storeKey, cartEntity.cost),
                    cartItems
                )
            }
        }

        return ApiSuccess(cartResponse)
    }

}
