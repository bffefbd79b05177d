/*
 * Routes a two-argument callback to a view model method chosen by recommendationsIndex. It casts
 * receiver to the view model that index expects and casts the two arguments to that method's
 * parameter types. Basket indices set quantities, remove recommended products or add to the
 * basket, and auth indices forward field updates. Indices 11 and 12 launch add-to-cart tasks on
 * the IO dispatcher, while 13 and 14 compare two items and return a Boolean. A receiver or
 * argument of the wrong type fails with a ClassCastException.
 */
package app.basket2

import androidx.lifecycle.viewModelScope
import auth2.AuthViewModel
import app.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import itemordering.ItemOrdering
import itemordering.ItemOrderings
import items.Item
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import app.orders.viewmodel.AddItemToCart as OrderAddToCartTask
import app.orders.viewmodel.OrdersViewModel
import app.productpage.ProductDetailViewModel
import app.product.detail.ProductRecommendationsViewModel
import app.product.detail.AddToBasketAction as RecommendationAddToCartTask

/**
 * Every constructor value except recommendationsIndex goes straight to the FunctionReferenceImpl
 * base.
 * recommendationsIndex alone selects the branch in invoke, and any value above 14 falls to
 * selectOption.
 */
class ProductActionReference(
    index: Int,
    basketViewModel: Any,
    setProductQuantity: Class<*>,
    defaultConstructorMarker: String,
    onBindingDefaultSlotId: String,
    typeNumber: Int,
    val recommendationsIndex: Int
) : FunctionReferenceImpl(index, basketViewModel, setProductQuantity, defaultConstructorMarker, onBindingDefaultSlotId, typeNumber), Function2<Any?, Any?, Any?> {


    override fun invoke(p1: Any?, p2: Any?): Any? {

        when (recommendationsIndex) {
            // Indices 0, 3 and 6 set a quantity, 1 and 4 remove a recommended product, and 2 and 5
            // add to the basket. Repeated indices differ only in local names.
            0 -> {
                val item = p1 as ProductState
                // Any boxed number is accepted and truncated by toInt; for example, 2.7 gives
                // quantity 2.
                val value = (p2 as Number).toInt()
                val basketViewModel = receiver as BasketViewModel
                basketViewModel.setProductQuantity(item, value)
            }

            1 -> {
                val product = p1 as BasketRecommendedProduct
                val item = p2 as ProductState
                val basketViewModel = receiver as BasketViewModel
                basketViewModel.onRecommendedProductRemoved(product, item)
            }

            2 -> {
                val item = p1 as ProductState
                val addedFrom = p2 as List<*>
                val basketViewModel = receiver as BasketViewModel
                basketViewModel.addToBasket(item, addedFrom)
            }

            3 -> {
                val updatedProduct = p1 as ProductState
                val quantity = (p2 as Number).toInt()
                val basketViewModel = receiver as BasketViewModel
                basketViewModel.setProductQuantity(updatedProduct, quantity)
            }

            4 -> {
                val item = p1 as BasketRecommendedProduct
                val productState = p2 as ProductState
                val basketViewModel = receiver as BasketViewModel
                basketViewModel.onRecommendedProductRemoved(item, productState)
            }

            5 -> {
                val state = p1 as ProductState
                val addedFrom = p2 as List<*>
                val basketViewModel = receiver as BasketViewModel
                basketViewModel.addToBasket(state, addedFrom)
            }

            6 -> {
                val productState = p1 as ProductState
                val quantity = (p2 as Number).toInt()
                val basketViewModel = receiver as BasketViewModel
                basketViewModel.setProductQuantity(productState, quantity)
            }

            // Indices 7 to 10 all pass both strings, in the order received, to updateFieldValue.
            7 -> {
                val fieldName = p1 as String
                val value = p2 as String
                val authViewModel = receiver as AuthViewModel
                authViewModel.updateFieldValue(fieldName, value)
            }

            8 -> {
                val email = p1 as String
                val password = p2 as String
                val fieldKey = receiver as AuthViewModel
                fieldKey.updateFieldValue(email, password)
            }

            9 -> {
                val name = p1 as String
                val value = p2 as String
                val authViewModel = receiver as AuthViewModel
                authViewModel.updateFieldValue(name, value)
            }

            10 -> {
                val password = p1 as String
                val email = p2 as String
                val authViewModel = receiver as AuthViewModel
                authViewModel.updateFieldValue(password, email)
            }

            11 -> {
                val productState = p1 as ProductState
                val quantity = (p2 as Number).toInt()
                val productRecommendationsViewModel =
                    receiver as ProductRecommendationsViewModel
                // Without cartInfo nothing is launched and the call returns Unit with no effect.
                // The task receives the view model, state, cart entity and quantity.
                val cartItemEntity =
                    productState.cartInfo
                if (cartItemEntity != null) {
                    // The launch returns at once, and the add-to-cart work runs later on the IO
                    // dispatcher within the view model's scope.
                    productRecommendationsViewModel.viewModelScope.launch(Dispatchers.IO) {
                        RecommendationAddToCartTask(
                            productRecommendationsViewModel,
                            productState,
                            cartItemEntity,
                            quantity,
                        ).run()
                    }
                }
            }

            12 -> {
                val state = p1 as ProductState
                val quantity = (p2 as Number).toInt()
                val ordersViewModel = receiver as OrdersViewModel
                // Uses the same guard and launch as index 11, but on the orders view model with
                // OrderAddToCartTask.
                val entity = state.cartInfo
                if (entity != null) {
                    ordersViewModel.viewModelScope.launch(Dispatchers.IO) {
                        OrderAddToCartTask(
                            ordersViewModel,
                            state,
                            entity,
                            quantity,
                        )()
                    }
                }
            }

            13 -> {
                val first = p1 as Item
                val second = p2 as Item
                // Strict ordering: first comes before second but not the other way round
                val ordering = ItemOrderings.DEFAULT
                // For example, if isOrdered holds both ways, as it may for equal items, the result
                // is false.
                return ordering.isOrdered(first, second) && !ordering.isOrdered(second, first)
            }

            14 -> {
                val first = p1 as Item
                val second = p2 as Item
                // Unlike index 13, the receiver supplies the ordering, and its check result is
                // returned unchanged.
                return (receiver as ItemOrdering).check(first, second)
            }

            else -> {
                // Every index other than 0 to 14 ends up here.
                val optionName = p1 as String
                val optionValue = p2 as String
                val productDetailViewModel = receiver as ProductDetailViewModel
                productDetailViewModel.selectOption(optionName, optionValue)
            }
        }
        // Only indices 13 and 14 return early with a Boolean; every other branch reaches this
        // Unit.
        return Unit
    }
}
