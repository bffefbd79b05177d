/*
 * Stand-in (the commerce events SDK that the product page's view-item event is built with, beside
 * Attentive): a price, an item and the view-item event, each made by its builder.
 */
package commerceevents

import java.math.BigDecimal
import java.util.Currency

class Price(val price: BigDecimal, val currency: Currency)

class PriceBuilder {
    var price: BigDecimal? = null
    var currency: Currency? = null

    fun build(): Price = Price(requireNotNull(price) { "price" }, requireNotNull(currency) { "currency" })
}

class Item(val productId: String, val productVariantId: String, val price: Price)

class ItemBuilder(private val productId: String, private val productVariantId: String, private val price: Price) {
    fun build(): Item = Item(productId, productVariantId, price)
}

class ViewItemEventBuilder {
    var items: List<Item> = emptyList()
    var listName: String? = null
}

class ViewItemEvent(val items: List<Item>, val listName: String?)
