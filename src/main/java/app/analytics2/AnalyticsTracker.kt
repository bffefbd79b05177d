/*
 * Reports basket changes and customer identity to the Ometria instance, and does
 * nothing while apiKey is empty. Each basket item becomes an entry with its product id, basket
 * quantity and price as a Float. Identification first writes the customer id through the repository. It
 * then reads the email, customer id and store id back and sends whichever of them are present.
 */
package app.analytics2

import analytics.Analytics
import com.dorravex.model.config.Customer
import extensions.requireAnalytics
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import ometria.OmetriaBasket
import ometria.OmetriaBasketItem
import ometriaevents.EventType

object AnalyticsTracker {

    @JvmField
    var apiKey: String = ""

    /**
     * Sends the current basket with its items and total price.
     */
    fun updateBasket(
        currency: String,
        basketItems: ArrayList<ProductAnalyticItem>,
    ) {
        if (apiKey.length == 0) {
            return
        }
        val items = basketItems.map { OmetriaBasketItem(it.product.id, it.basketQuantity, it.price.toFloat()) }
        val tracker = Analytics.requireAnalytics()
        // The prices are summed as BigDecimal and converted to Float only once, so 0.10 plus 0.20
        // is exactly 0.30 before the conversion.
        val total = basketItems.sumOf { it.price }
        val basket = OmetriaBasket(total.toFloat(), currency, items)
        tracker.track(EventType.BASKET_UPDATED, mapOf("basket" to basket))
    }

    /**
     * Stores the customer id and reports the stored email, customer id and store id
     * as an identified profile.
     */
    fun identifyCustomer(customer: Customer) {
        if (apiKey.length == 0) {
            return
        }
        val tracker = Analytics.requireAnalytics()
        val identifiers = mutableMapOf("customerId" to customer.id)
        val repository = tracker.repository
        identifiers["customerId"]?.let {
            runBlocking { repository.saveCustomerId(it) }
        }
        identifiers["email"]?.let {
            runBlocking { repository.saveEmail(it) }
        }
        identifiers["storeId"]?.let {
            runBlocking { repository.saveStoreId(it) }
        }
        // LinkedHashMap keeps insertion order, so the profile lists email, customerId and storeId
        // in that order and leaves out any value read back as null.
        val profile = LinkedHashMap<String, String>()
        val email = runBlocking(EmptyCoroutineContext) { tracker.repository.getEmail() } as String?
        if (email != null) {
            profile["email"] = email
        }
        val customerId = runBlocking(EmptyCoroutineContext) { tracker.repository.getCustomerId() } as String?
        if (customerId != null) {
            profile["customerId"] = customerId
        }
        val storeId = runBlocking(EmptyCoroutineContext) { tracker.repository.getStoreId() } as String?
        if (storeId != null) {
            profile["storeId"] = storeId
        }
        tracker.track(EventType.PROFILE_IDENTIFIED, profile)
    }

    /** A new account is reported to Ometria as an identified profile. */
    fun trackSignedUp(customer: Customer) {
        identifyCustomer(customer)
    }
}
