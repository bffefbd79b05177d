/*
 * The suspend form of FetchRepository.fetchAndStore for Kotlin callers: it hands the caller's
 * continuation to the Java helper, which bookmarks the product through the wishlist repository.
 */
package app.repository

import app.analytics.ScreenLocation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun FetchRepository.fetchAndStore(location: ScreenLocation, productId: String, variantId: String?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        FetchRepository.fetchAndStore(this, location, productId, variantId, continuation)
    }
}
