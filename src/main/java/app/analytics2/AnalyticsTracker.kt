/*
 * Reports basket changes and customer identity to the tracker returned by x4.o_2.P(), and does
 * nothing while apiKey is empty. Each basket item becomes an entry with its product id, basket
 * quantity and price as a Float. Identification first writes the customer id through tracker.e. It
 * then reads the email, customer id and store id back and sends whichever of them are present.
 */
package app.analytics2

import com.dorravex.model.config.Customer
import kotlin.coroutines.EmptyCoroutineContext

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
        val items = basketItems.map { A5.d_2(it.product.id, it.basketQuantity, it.price.toFloat()) }
        val tracker = x4.o_2.P()
        // The prices are summed as BigDecimal and converted to Float only once, so 0.10 plus 0.20
        // is exactly 0.30 before the conversion.
        val total = basketItems.sumOf { it.price }
        val basket = A5.c_2(total.toFloat(), currency, items)
        tracker.a(A5.f_2.BASKET_UPDATED, mapOf("basket" to basket))
    }

    /**
     * Stores the customer id and reports the stored email, customer id and store id
     * as an identified profile.
     */
    fun identifyCustomer(customer: Customer) {
        if (apiKey.length == 0) {
            return
        }
        val tracker = x4.o_2.P()
        val identifiers = mutableMapOf("customerId" to customer.id)
        val repository = tracker.e
        identifiers["customerId"]?.let {
            Jp.F_2.F(z5.m0_2(repository, it, null))
        }
        identifiers["email"]?.let {
            Jp.F_2.F(z5.n0_2(repository, it, null))
        }
        identifiers["storeId"]?.let {
            Jp.F_2.F(z5.t0_2(repository, it, null))
        }
        // LinkedHashMap keeps insertion order, so the profile lists email, customerId and storeId
        // in that order and leaves out any value read back as null.
        val profile = LinkedHashMap<String, String>()
        val email = Jp.F_2.E(EmptyCoroutineContext, z5.c0_2(tracker.e, null)) as String?
        if (email != null) {
            profile["email"] = email
        }
        val customerId = Jp.F_2.E(EmptyCoroutineContext, z5.b0_2(tracker.e, null)) as String?
        if (customerId != null) {
            profile["customerId"] = customerId
        }
        val storeId = Jp.F_2.E(EmptyCoroutineContext, z5.v0_2(tracker.e, null)) as String?
        if (storeId != null) {
            profile["storeId"] = storeId
        }
        tracker.a(A5.f_2.PROFILE_IDENTIFIED, profile)
    }
}
