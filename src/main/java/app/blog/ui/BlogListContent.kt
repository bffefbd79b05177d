/*
 * Gathers several single-argument callbacks behind one class, with kind choosing what invoke does
 * and how the three untyped fields are cast. Kinds 0, 1, 2 and 4 pass an item count and a content
 * lambda for paged posts, plain posts, category items or featured brands to the scope given in p1.
 * Kind 3 attaches a global layout listener to a view and returns an object built from both. Kind 5
 * and the default kind return a copied PageData with new wishlist data. Kind 6 logs an error,
 * calls onFinished, then starts one of two follow-up calls depending on the error code.
 */
package app.blog.ui

import android.util.Log
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import lazylist.items as q
import ometriaapi.OmetriaApiClient
import ometriaapi.OmetriaEventsRequest
import ometriaapi.OmetriaNetworkError
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import app.compose.bridge.StartComposeCalls
import app.compose.bridge.StartComposeCalls.composableLambda
import ometrialogging.OmetriaLogger
import categories.CategoryController
import categories.CategoryState
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.ProductWishlistItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.brands.FeaturedBrandsTheme
import featured.ItemLambdas
import featured.KeyLambdas
import lists.ItemContentLambdas
import products.toProductState
import wishlist.WishlistMapper

/**
 * The meaning of first, second and third depends on kind; a kind paired with the wrong arguments
 * fails at the casts with ClassCastException.
 */
class BlogListContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val pagingItems = first as LazyPagingItems<*>
                val theme = second as BlogTheme?
                val fragment = third as BlogCategoryFragment
                val scope = p1 as LazyListScope
                val count = pagingItems.itemCount
                val itemContent = ItemContentLambdas(theme, pagingItems, fragment, 9)
                StartComposeCalls.items(scope, count, composableLambda(itemContent, true, 667249879))
                return Unit
            }
            1 -> {
                val posts = first as List<*>
                val theme = second as BlogTheme?
                val fragment = third as BlogCategoryFragment
                val scope = p1 as LazyListScope
                // The size is read once per invoke, so posts added later are not counted until
                // invoke runs again.
                val size = posts.size
                val itemContent = ItemContentLambdas(theme, posts, fragment, 8)
                StartComposeCalls.items(scope, size, composableLambda(itemContent, true, 1457193971))
                return Unit
            }
            2 -> {
                val state = first as State<*>
                val theme = second as BlogTheme?
                val controller = third as CategoryController
                val scope = p1 as LazyListScope
                // The count comes from the items of the current CategoryState, while the state
                // holder itself goes to the item content.
                val size = (state.value as CategoryState).items.size
                val itemContent = ItemContentLambdas(theme, controller, state, 10)
                StartComposeCalls.items(scope, size, composableLambda(itemContent, true, 1166081334))
                return Unit
            }
            3 -> {
                val view = first as View
                val listener = LayoutBringIntoView(second as CoroutineScope, third as BringIntoViewRequester)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // The returned object is built from both the view and the listener that was just
                // added.
                return (p1 as DisposableEffectScope).onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
            }
            4 -> {
                val brands = first as List<*>
                val onBrandClick = second as Function1<*, *>
                val brandsTheme = third as FeaturedBrandsTheme?
                val scope = p1 as LazyListScope
                val size = brands.size
                val key = KeyLambdas(brands, 22)
                val itemContent = ItemLambdas(5, onBrandClick, brandsTheme, brands)
                // Unlike kinds 0 to 2, this call passes a key lambda built over brands, with null
                // before it.
                scope.q(size, null, key, composableLambda(itemContent, true, -632812321))
                return Unit
            }
            5 -> {
                val wishlistKey = first as String
                val wishlist = second as List<*>
                val mapper = third as WishlistMapper
                val data = p1 as PageData
                val wishlistItems = data.wishlistItems
                // Each item is cast to ProductWishlistItem and converted with mapper.config; an
                // empty wishlist still adds the key with an empty list.
                val states = wishlist.map { item ->
                    toProductState(mapper.config, (item as ProductWishlistItem).product)
                }
                // Map plus replaces any entry already under wishlistKey and keeps the others, e.g.
                // {a: x} plus b gives {a: x, b: states}.
                return data.copy(wishlistItems = wishlistItems + (wishlistKey to states))
            }
            6 -> {
                val onFinished = first as Function0<*>
                val client = second as OmetriaApiClient
                val events = (third as OmetriaEventsRequest).events
                val error = p1 as OmetriaNetworkError
                val message = error.message ?: "Unknown error"
                // The message is logged only when Q0.c_2.d is 6 or less; a null message is logged
                // as Unknown error.
                if (OmetriaLogger.level <= 6) {
                    Log.e("OmetriaSDK Network", message)
                }
                // onFinished runs before the code check, so it is called on both paths.
                onFinished.invoke()
                // Retry on the configured codes and 429, otherwise drop the events
                if (error.code in client.retryCodes + 429) {
                    // When events is null, the first path launches nothing.
                    if (events != null) {
                        runBlocking { client.retryEvents(events) }
                    }
                } else {
                    runBlocking { client.dropEvents(events, false) }
                }
                return Unit
            }
            else -> {
                val wishlistKey = first as String
                @Suppress("UNCHECKED_CAST")
                val states = second as ArrayList<ProductState>
                val product = third as ProductState
                val data = p1 as PageData
                // This replaces the whole wishlistItems map with a single entry, unlike kind 5,
                // which adds to the existing map.
                val wishlistItems = mapOf(wishlistKey to states)
                val productState = data.productState
                // isInWishlist is true when any state shares the product's id; with no
                // productState, the result stays null.
                val updated = if (productState != null) {
                    val inWishlist = states.any { it.id == product.id }
                    productState.copy(isInWishlist = inWishlist)
                } else {
                    null
                }
                return data.copy(wishlistItems = wishlistItems, productState = updated)
            }
        }
    }
}
