/*
 * Drives the orders screen by paging orders from the repository, converting each one to an order
 * state and publishing the result in a single view state flow. On creation it starts a pager whose
 * cached page data is wrapped in a flow built by EmitMappedOrders and stored in the state.
 * viewOrder sets the selected order and logs an analytics event. Its repositories are public so
 * helpers such as AddItemToCart and AddProductToWishlist can reach them through the view model.
 */
package app.orders.viewmodel

import app.analytics3.VennAnalyticsTracker
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.product.api.ProductApi
import com.dorravex.model.api.order.Order
import com.dorravex.model.shared.OrderState
import app.config.VennConfig
import app.rules.DispatcherProvider
import app.analytics2.AnalyticsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.orders3.OrderDependencies
import app.wishlist2.OrdersPagingSource
import preferences.VennSharedPreferences
import app.orders.OrdersRepository
import resources.ResourceProvider
import app.repository.FetchRepository

class OrdersViewModel(
    val configProvider: VennConfig,
    val resourceProvider: ResourceProvider,
    ordersRepository: OrdersRepository,
    val stateMapper: OrderDependencies,
    dispatcherProvider: DispatcherProvider,
    val wishlistRepository: FetchRepository,
    val analyticsRepository: VennAnalyticsTracker,
    val cartRepository: ProductApi,
    val vennSharedPreferences: VennSharedPreferences
) : ViewModel() {

    /**
     * Starts with loading off and no pages, selection or cancel message; only this class writes
     * it, while consumers read readOnlyState.
     */
    private val stateFlow =
        MutableStateFlow(
            ViewState(
                isLoading = false,
                ordersPagingState = null,
                selectedOrderState = null,
                cancelOrderMessage = null
            ),
        )
    val readOnlyState: StateFlow<ViewState> =
        stateFlow

    private val ordersPagingSource =
        OrdersPagingSource(
            ordersRepository,
        )

    init {
        viewModelScope.launch {
            // Loads ten orders per page, including the first load, and requests the next page once
            // the user is within four items of the end; with placeholders off, unloaded items are
            // not counted.
            val orderPager = Pager(
                PagingConfig(pageSize = 10, prefetchDistance = 4, enablePlaceholders = false, initialLoadSize = 10),
                // A new source each time: paging never reuses one that a refresh or retry invalidated.
                pagingSourceFactory = { OrdersPagingSource(ordersRepository) }
            )

            // Every cached page set is turned into a flow of mapped order states kept in the view state.
            orderPager.flow
                .cachedIn(viewModelScope)
                .mapLatest { pagingData ->
                    flow<PagingData<OrderState>> { EmitMappedOrders(pagingData, this@OrdersViewModel).invoke(this) }
                }
                .collect { pagingFlow ->
                    stateFlow.update { it.copy(isLoading = false, ordersPagingState = pagingFlow) }
                }
        }
    }

    /**
     * The state is updated before logging, and the event is sent only when the order has an id;
     * null input clears the selection.
     */
    fun viewOrder(orderState: OrderState?) {
        stateFlow.update { oldState -> oldState.copy(selectedOrderState = orderState) }
        val currentOrderId = orderState?.orderId

        // Analytics
        val firebaseAnalytics = AnalyticsHelper.firebaseAnalytics
        if (currentOrderId != null) {

            // Nothing is logged when the analytics instance is null.
            firebaseAnalytics?.logEvent(
                "VIEWED_ORDER",
                bundleOf(ORDER_ID_KEY to currentOrderId),
            )
        }
    }

    /**
     * Runs once per order as pages are mapped, and reads the info config on every call.
     */
    internal fun mapOrderToState(it: Order): OrderState {
        val infoConfig = configProvider.getInfoConfig()
        return with(stateMapper) {
            val lineItems = it.orderLineItems
            // Counts line entries, not unit quantities, so three lines of two units each give 3; a
            // missing list gives 0.
            val totalItems = lineItems?.size ?: 0
            val total =
                currencyUtils.formatPrice(
                    infoConfig = infoConfig,
                    price = it.total.toBigDecimalOrNull(),
                    currencyCode = null,
                )
            val products =
                it.products.map {
                    productStateMapper.createProductState(product = it, isSelected = false)
                }

            // Missing address parts become empty strings, so the address state always receives
            // text.
            val addressString =
                it.shippingAddress.addressLine1?:""

            val adr2 =  it.shippingAddress.addressLine2?:""

            val postCode =
                it.shippingAddress.zip?:""

            val city =
                it.shippingAddress.city?:""
            val subtitle =
                it.shippingAddress.province?:""
            val country =
                it.shippingAddress.country?:""

            val address =
                OrderState.AddressState(
                   vennSharedPreferences.getCustomer()?.firstName + ' ' + vennSharedPreferences.getCustomer()?.lastName,
                   it.shippingAddress.phoneNumber ?: "",
                    addressString,
                    adr2 ,
                    city,
                    postCode,
                    subtitle,
                    country
                )
            OrderState(
                status = it.status,
                orderId = it.orderNumber,
                productsCount = totalItems,
                totalAmount = total,
                products = products,
                address = address,
                createAt = it.createdAt,
                totalPrice = it.totalPrice,
                subtotalPrice = it.subtotalPrice,
                discountCost = it.discountCost,
                shippingCost = it.shippingCost,
                returnLink = it.returnLink,
                lineItems = it.orderLineItems,
                id = it.id,
                tax = it.tax,
                financialStatus = it.financialStatus,
                readableStatus = it.readableStatus
            )

        }
    }

    companion object {
        /**
         * Bundle key for the order id in the VIEWED_ORDER event.
         */
        const val ORDER_ID_KEY = "order_id"
    }
}
