/*
 * The forms app/bundle/ComposeLambda2 calls by: a lazy list's or grid's items and single item drawn
 * by a composable lambda object (composableLambdaInstance), the carousel cell of a collection
 * carousel as item content, and the cart price refresh that the cart's transaction runs with the
 * caller's continuation.
 */
package app.bundle

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.cart.CartRepository
import app.compose.bridge.StartComposeCalls
import app.listing.compose.CollectionCarouselItem
import com.dorravex.model.shared.cart.CartEntity
import com.dorravex.model.theme.plp.VButtonCarousel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** One cell of the grid drawn by [content] (the grid item scope). */
fun LazyGridScope.item(content: ComposableLambda) = StartComposeCalls.item(this, content, 0)

/** [count] cells of the grid, cell i drawn by [itemContent] with the grid item scope and i. */
fun LazyGridScope.items(count: Int, itemContent: ComposableLambda) = StartComposeCalls.items(this, count, itemContent)

/** [count] rows of the list, row i drawn by [itemContent] with the item scope and i. */
fun LazyListScope.items(count: Int, itemContent: ComposableLambda) = StartComposeCalls.items(this, count, itemContent)

/**
 * The collection carousel's cell (CollectionCarouselItem of [kind]) over [categories] as the item
 * content of a lazy row: a composable lambda taking the item scope and the index.
 */
@Suppress("UNCHECKED_CAST")
internal fun CollectionCarouselItem(categories: List<*>, carousel: VButtonCarousel, onClick: Function1<*, *>, kind: Int): Any {
    val cell = CollectionCarouselItem(kind, categories, carousel, onClick as (Any) -> Unit)
    val content: @Composable LazyItemScope.(Int) -> Unit = { index -> cell(this, index) }
    return content
}

/** refreshCartPrice of [repository] run with [continuation], as the cart transaction's block. */
fun CartRepository.Companion.refreshCartPriceInTransaction(
    repository: CartRepository,
    storeKey: String,
    cart: CartEntity,
    continuation: Continuation<Unit>,
): Any? = suspend { CartRepository.refreshCartPrice(repository, storeKey, cart) }.startCoroutineUninterceptedOrReturn(continuation)
