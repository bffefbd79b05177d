/*
 * Turns one variation of a product as the API sends it into the state the product screens, the
 * basket and the bookmarks work with. A variation is in stock while its quantity is above zero
 * and on sale while its original price is above its price; its chosen options are named after
 * the product's options, in order, when those are given.
 */
package app.utils

import com.dorravex.model.api.product.OptionConfig
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.product.ProductVariationOptionState
import com.dorravex.model.shared.product.ProductVariationState

fun ProductVariationConfig.toVariationState(productOptions: List<OptionConfig> = emptyList()): ProductVariationState {
    // option1 belongs to the product's first option, option2 to the second and option3 to the
    // third; a missing value or a missing product option leaves that pair out.
    val options = listOf(option1, option2, option3).zip(productOptions).mapNotNull { (optionValue, option) ->
        optionValue?.value?.let { ProductVariationOptionState(option.name, it) }
    }
    return ProductVariationState(
        id = variationId,
        name = variationName,
        isInStock = quantity > 0,
        maxQuantity = quantity,
        // The API variation carries no pre-order data.
        isPreOrder = false,
        preOrderDate = null,
        options = options,
        option1 = option1,
        option2 = option2,
        option3 = option3,
        sellingPlans = sellingPlans,
        price = price,
        isOnSale = originalPrice > price,
        metaFields = metaFields,
        originalPrice = originalPrice,
        prices = prices,
        originalPrices = originalPrices,
        internationalPricing = internationalPricing,
        sku = sku
    )
}
