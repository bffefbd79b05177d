/*
 * The product condition a stock-sourced call-to-action state matches, serialized as
 * lower-camel-case strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CtaType {
    @SerialName("addToBasket") AddToBasket,
    @SerialName("outOfStock") OutOfStock,
    @SerialName("soldOut") SoldOut,
    @SerialName("preOrder") PreOrder,
    @SerialName("checkout") Checkout,
    @SerialName("bundle") Bundle,
    @SerialName("comingSoon") ComingSoon,
    @SerialName("sale") Sale,
}
