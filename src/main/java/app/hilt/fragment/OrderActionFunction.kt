/*
 * Acts as one function-reference object that runs one of several single-argument actions, chosen
 * by id. Each action casts the bound receiver and the argument p1 to the types it expects, so
 * wrong types throw ClassCastException. The actions add a product to the wishlist, toggle a
 * favourite brand, open navigator screens (restock notification, product by handle, Instagram or
 * blog post, number picker, bundle chooser), track a product view, and set a quantity on the
 * product detail state. Every branch returns Unit except id 2, which returns whatever the
 * receiver's call yields.
 */
package app.hilt.fragment

import androidx.lifecycle.viewModelScope
import app.links.AppNavigator
import app.orders.viewmodel.AddProductToWishlist
import app.orders.viewmodel.OrdersViewModel
import app.page.ProductPageViewModel
import app.page.ProductTrackEventPayload
import app.page.ProductViewTrackContinuation
import app.productpage.ProductDetailViewModel
import brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                p1 as ProductState
                val viewModel = receiver as OrdersViewModel
                // Runs in viewModelScope on Dispatchers.IO, so the wishlist work stops if the view
                // model is cleared and does not block the caller.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = { AddProductToWishlist(viewModel, p1).invoke() }
                )
                return Unit
            }
            1 -> {
                p1 as BrandItem
                with((receiver as BrandsViewModel).brandsRepository) {
                    // Toggles the brand. A favourite is removed from the stored list, and any
                    // other brand is appended as a copy marked favourite. The list is saved before
                    // favouriteBrandsFlow receives it, so observers get the persisted list.
                    if (p1.isFavourite) {
                        loadFavouriteBrands().run {
                            toMutableList().also {
                                // remove relies on BrandItem equality to find the stored entry.
                                it.remove(p1)
                            }.also {
                                saveFavouriteBrands(it)
                                favouriteBrandsFlow.value = it
                            }
                        }
                    } else {
                        loadFavouriteBrands().run {
                            toMutableList().also {
                                it.add(p1.copy(isFavourite = true))
                            }.also {
                                saveFavouriteBrands(it)
                                favouriteBrandsFlow.value = it
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                return (receiver as (Any?) -> Any?).invoke(p1)
            }

            3 -> {
                (receiver as AppNavigator).showRestockNotification(p1 as String)
                return Unit
            }

            // Ids 4 and 10 both open a product by handle, ids 8 and 11 the bundle chooser, and ids
            // 7 and 12 the number picker.
            4 -> {
                (receiver as AppNavigator).showProductByHandle(p1 as String)
                return Unit
            }

            5 -> {
                (receiver as AppNavigator).showInstagramPost(p1 as String)
                return Unit
            }

            6 -> {
                (receiver as AppNavigator).showBlogPost(p1 as String)
                return Unit
            }

            7 -> {
                (receiver as AppNavigator).showNumberPicker(p1 as ProductState?)
                return Unit
            }

            8 -> {
                (receiver as AppNavigator).showChooseProductBundle(p1 as String)
                return Unit
            }

            9 -> {
                p1 as ProductState
                val viewModel = receiver as ProductPageViewModel
                // Views are tracked only for products that are in stock or restockable. An
                // out-of-stock product that cannot be restocked returns Unit with no tracking.
                if (!p1.isOutOfStock || p1.isRestockable) {
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = ProductViewTrackContinuation(viewModel, p1, null)
                    )
                    // The event is sent right after the launch, so it does not wait for the IO
                    // tracking work to finish.
                    viewModel.sendEvent(
                        ProductTrackEventPayload(
                            p1,
                            0
                        )
                    )
                }
                return Unit
            }

            10 -> {
                (receiver as AppNavigator).showProductByHandle(p1 as String)
                return Unit
            }
            11 -> {
                (receiver as AppNavigator).showChooseProductBundle(p1 as String)
                return Unit
            }
            12 -> {
                (receiver as AppNavigator).showNumberPicker(p1 as ProductState?)
                return Unit
            }
            else -> {
                // Any id not listed above lands here. p1 may be any Number and is truncated by
                // toInt, so 2.9 becomes 2.
                val quantity = (p1 as Number).toInt()
                val mutableState = (receiver as ProductDetailViewModel).mutableState
                if (mutableState.value.userPageInputData.selectedVariation != null) {
                    // update applies the copy to the current state value atomically, replacing
                    // only quantity inside userPageInputData.
                    mutableState.update {
                        it.copy(
                            userPageInputData = it.userPageInputData.copy(ctaQuantity = quantity)
                        )
                    }
                } else {
                    mutableState.update {
                        it.copy(
                            userPageInputData = it.userPageInputData.copy(ctaQuantity = quantity)
                        )
                    }
                }
                return Unit
            }
        }
    }
}
