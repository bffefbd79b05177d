/*
 * Creates a store checkout from the basket lines and reads a checkout back by id, through the
 * backend's checkout endpoints (CheckoutApi). The basket screen hands the returned web address to
 * the checkout sheet or the checkout web view, and polls Liquid checkouts until they complete.
 */
package app.checkout

import app.api.ApiResult
import com.dorravex.model.api.order.Checkout
import com.dorravex.model.api.order.CheckoutLineItemAttribute
import com.dorravex.model.api.order.CheckoutRequestBasketItem
import com.dorravex.model.api.order.CreateCheckoutResponse
import com.dorravex.model.config.CheckoutType
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Body of a create-checkout request: the basket lines, the store, the kind of checkout wanted and
 * the discount codes the basket's cart carries.
 */
@Serializable
data class CreateCheckoutRequest(
    @SerialName("storeKey")
    val storeKey: String,
    @SerialName("checkoutType")
    val checkoutType: CheckoutType,
    @SerialName("basketItems")
    val basketItems: List<CheckoutRequestBasketItem>,
    @SerialName("discountCodes")
    val discountCodes: List<String>? = null,
)

interface CheckoutApi {
    @POST("shopify/v2/checkout/create-checkout")
    suspend fun createCheckout(@Body request: CreateCheckoutRequest): ApiResult<CreateCheckoutResponse?>

    @GET("shopify/v2/checkout/{checkoutId}")
    suspend fun getCheckout(@Path("checkoutId") checkoutId: String): ApiResult<Checkout>
}

class CheckoutService(private val checkoutApi: CheckoutApi) {

    /**
     * Emits the service's answer once. Only basket lines that are in the cart are sent; each goes
     * with its stored quantity, unit price, selling plan, bundle items and line attributes.
     */
    fun createCheckout(
        basket: List<ProductState>,
        infoConfig: InfoConfig,
        checkoutType: CheckoutType,
        discountCodes: List<String>? = null,
    ): Flow<ApiResult<CreateCheckoutResponse?>> = flow {
        val basketItems = basket.mapNotNull { product ->
            val cartItem = product.cartInfo ?: return@mapNotNull null
            CheckoutRequestBasketItem(
                quantity = cartItem.quantity,
                variationId = cartItem.variationId,
                price = cartItem.price?.perQuantity?.price?.amount
                    ?: product.variations.find { it.id == cartItem.variationId }?.price ?: 0.0,
                title = product.productName,
                productId = product.id,
                sellingPlanId = cartItem.sellingPlanId,
                bundleProducts = cartItem.bundleProducts,
                lineItemAttributes = cartItem.attributes?.map { CheckoutLineItemAttribute(it.key, it.value) }
            )
        }
        emit(checkoutApi.createCheckout(CreateCheckoutRequest(infoConfig.storeKey, checkoutType, basketItems, discountCodes)))
    }

    suspend fun getCheckout(checkoutId: String): ApiResult<Checkout> = checkoutApi.getCheckout(checkoutId)
}
