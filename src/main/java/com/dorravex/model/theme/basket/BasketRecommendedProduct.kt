/*
 * Serializable product the basket recommends: which product and variant to add, how many of it the
 * basket may hold, whether it is added by itself, and the styling of its card.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null; a null productInBasketLimit sets no limit.
 */
@Serializable
data class BasketRecommendedProduct(
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("variantId")
    val variantId: String? = null,
    @SerialName("productInBasketLimit")
    val productInBasketLimit: Int? = null,
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
    @SerialName("border")
    val border: BorderStyle? = null,
    @SerialName("innerPadding")
    val innerPadding: Padding? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("saleTitle")
    val saleTitle: LabelTheme? = null,
    @SerialName("productTitle")
    val productTitle: LabelTheme? = null,
    @SerialName("originalPrice")
    val originalPrice: LabelTheme? = null,
    @SerialName("addToBagButton")
    val addToBagButton: LabelTheme? = null,
    @SerialName("autoAdd")
    val autoAdd: Boolean? = null,
    /** Hides the recommendation while its product is already in the basket. */
    @SerialName("hideOnProductInBasket")
    val hideOnProductInBasket: Boolean? = null,
)
