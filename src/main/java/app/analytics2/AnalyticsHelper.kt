/*
 * Builds Firebase-style Bundles from ProductAnalyticItem values and logs campaign events through a
 * FirebaseAnalytics instance that is assigned later. Personal fields are SHA-256 hashed to
 * lowercase hex, and timestamps are epoch seconds.
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorravex.model.config.Customer
import java.security.MessageDigest
import java.util.Date

object AnalyticsHelper {

    fun buildProductBundle(product: ProductAnalyticItem, currency: String?, mobileAdId: String?, customer: Customer?): Bundle {
        // Null entries are dropped before conversion, so a missing variation or a customer without
        // a phone number simply omits those keys.
        val map: Map<String, Any?> = hashMapOf(
            "item_id" to product.product.id,
            "item_name" to product.product.productName,
            "price" to product.price.toDouble(),
            "item_variant" to product.variation?.name,
            "currency" to currency,
            "timestamp" to currentTimestamp(),
            "hashed_email" to sha256Hex(customer?.email),
            "hashed_phone_number" to sha256Hex(customer?.phoneNumber),
            "hashed_first_name" to sha256Hex(customer?.firstName),
            "hashed_last_name" to sha256Hex(customer?.lastName),
            "mobile_ad_id" to sha256Hex(mobileAdId)
        ).filterValues { it != null }

        val itemsBundle = Bundle()
        for ((key, value) in map) {
            // Every value is stored as a string, so a price of 12.5 becomes "12.5" and the
            // timestamp becomes its decimal seconds text.
            itemsBundle.putString(key, value.toString())
        }
        return itemsBundle
    }

    fun buildProductParams(
        product: ProductAnalyticItem,
        currency: String? = null,
        shippingCountry: String? = null,
        sellingPlanId: String? = null
    ): Bundle {
        // Unlike the map above, these entries keep their keys when the variation is null, and a
        // null value is stored under the key.
        val bundle = bundleOf(
            "product_id" to product.product.id,
            "product_name" to product.product.productName,
            "item_variant" to product.variation?.name,
            "global_currency_price" to product.price.toDouble(),
            "variation_id" to product.variation?.id,
            "variation_price" to product.price.toDouble()
        )
        // The optional keys come from the parameters and not from product.sellingPlanId, and each
        // is written only when non-null.
        sellingPlanId?.let { bundle.putString("selling_plan_id", it) }
        currency?.let { bundle.putString("currency", it) }
        shippingCountry?.let { bundle.putString("shipping_country", it) }
        return bundle
    }

    /**
     * Integer division truncates the milliseconds, so 1700000000999 ms becomes 1700000000.
     */
    fun currentTimestamp(): Long = Date().toInstant().toEpochMilli() / 1000

    fun sha256Hex(value: String?): String? {
        if (value == null) return null
        // Each of the 32 digest bytes is formatted as two lowercase hex digits, giving a
        // 64-character string; a byte of -1 prints as "ff".
        val bytes = MessageDigest.getInstance("SHA-256").digest(value.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * This stays null until assigned, and logging does nothing until then.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null


    fun logCampaignDetails(source: String?,
                           medium: String?,
                           content: String?,
                           term: String?,
                           campaign: String?) {
        // The event is skipped when source, medium or campaign is null or empty, while a missing
        // content or term is sent as an empty string.
        if (source.isNullOrEmpty() || medium.isNullOrEmpty() || campaign.isNullOrEmpty()) return
        firebaseAnalytics?.logEvent(
            "campaign_details", bundleOf(
                "source" to source,
                "medium" to medium,
                "campaign" to campaign,
                "content" to (content ?: ""),
                "term" to (term ?: "")
            )
        )
    }

    /** The same client under the name other callers read it by. */
    var analytics: FirebaseAnalytics?
        get() = firebaseAnalytics
        set(value) { firebaseAnalytics = value }

    /** The advertising id as sent under "mobile_ad_id": its SHA-256 hex, or null. */
    fun mobileAdId(advertisingId: String?): String? = sha256Hex(advertisingId)
}
