/*
 * Builds Adjust events for product analytics. getEventToken maps a screen to an event token, and
 * createProductEvent creates an event with that token and attaches product, variation, price,
 * currency, country and selling-plan partner parameters. Token lookup depends on configToken,
 * which starts empty, so an unset value yields an empty token.
 */
package commerce.adjust

import app.analytics2.AnalyticsScreen
import app.analytics2.ProductAnalyticItem
import com.adjust.sdk.AdjustEvent
import timber.log.Timber

object AdjustEventFactory {

    /**
     * Only an exact match with the literal compared in getEventToken enables the token table; the
     * initial empty value logs an error and returns an empty token.
     */
    @JvmField
    var configToken = ""

    fun createProductEvent(
        screen: AnalyticsScreen,
        product: ProductAnalyticItem,
        currency: String? = null,
        locationCountry: String? = null,
        sellingPlanId: String? = null
    ): AdjustEvent {
        val eventToken = getEventToken(screen)

        val adjustEvent = AdjustEvent(eventToken)

        // The same price string feeds both global_currency_price and variation_price, and quantity
        // is always "1".
        val productState = product.product
        val price = product.price
        adjustEvent.addPartnerParameter("product_id", productState.id)
        adjustEvent.addPartnerParameter("product_name", productState.productName)

        val variationState = product.variation
        // With no variation, item_variant and variation_id are passed as null; currency,
        // shipping_country and selling_plan_id are also null when their defaults are left.
        adjustEvent.addPartnerParameter("item_variant", variationState?.name)

        adjustEvent.addPartnerParameter("currency", currency)
        adjustEvent.addPartnerParameter("quantity", "1")
        adjustEvent.addPartnerParameter("global_currency_price", price.toString())
        adjustEvent.addPartnerParameter("shipping_country", locationCountry)
        adjustEvent.addPartnerParameter("variation_id", variationState?.id)
        adjustEvent.addPartnerParameter("variation_price", price.toString())
        adjustEvent.addPartnerParameter("selling_plan_id", sellingPlanId)
        return adjustEvent
    }

    fun getEventToken(screen: AnalyticsScreen): String {
        // Tokens are only known for the configured app; unlisted screens fall back to their own value
        val token = if (configToken == "YOUR_ADJUST_APP_TOKEN") {
            // Lookup uses the enum ordinal, not the name, so reordering AnalyticsScreen changes
            // which token a screen gets; ordinal 1 and ordinals above 30 return screen.value.
            when (screen.ordinal) {
                0 -> "b0z8gm"
                2 -> "rqh5jy"
                3 -> "2bupa3"
                4 -> "tf85hu"
                5 -> "8pxidm"
                6 -> "mkro1o"
                7 -> "b0204a"
                8 -> "btk3qe"
                9 -> "jlxw79"
                10 -> "2ojugb"
                11 -> "t2rrli"
                12 -> "u2pfjt"
                13 -> "xhd9zk"
                14 -> "9klg77"
                15 -> "qe6847"
                16 -> "waojro"
                17 -> "6zsosp"
                18 -> "cx1xgz"
                19 -> "ajkfnj"
                20 -> "1000tu"
                21 -> "3e6w26"
                22 -> "3xgg2m"
                23 -> "182xm0"
                24 -> "8lnof1"
                25 -> "hjrf2k"
                26 -> "fn5oue"
                27 -> "3cwzo1"
                28 -> "x7obhr"
                29 -> "rnf12m"
                30 -> "ix5148"
                else -> screen.value
            }
        } else {
            Timber.tag("ADJUST")
            Timber.e("COULD NOT FIND ADJUST APP")
            ""
        }
        return token
    }

    /** The Adjust app token, under the names other callers read it by. */
    var appToken: String
        get() = configToken
        set(value) { configToken = value }

    var apiKey: String
        get() = configToken
        set(value) { configToken = value }

    fun eventToken(screen: AnalyticsScreen): String = getEventToken(screen)

    fun eventTokenFor(screen: AnalyticsScreen): String = getEventToken(screen)
}
