package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for the PDP calls to action
 */
@Serializable
data class ProductPageThemeCtaConfig(
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("addToBasket")
    val addToBasket: LabelTheme? = null,
    @SerialName("buyNow")
    val buyNow: LabelTheme? = null,
    @SerialName("addToWishlist")
    val addToWishlist: Boolean = false,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("quantityPicker")
    val quantityPicker: QuantityPickerTheme? = null,
    @SerialName("wishlist")
    val wishlist: LabelTheme? = null,
    @SerialName("share")
    val share: LabelTheme? = null,
    @SerialName("preOrder")
    val preOrder: LabelTheme? = null,
    @SerialName("preOrderMetafield")
    val preOrderMetafield: String? = null,
    @SerialName("notifyMe")
    val notifyMe: LabelTheme? = null,
    @SerialName("comingSoon")
    val comingSoon: LabelTheme? = null,
    @SerialName("notificationOptions")
    val notificationOptions: NotificationOptions? = null,
    @SerialName("smartStickyCta")
    val smartStickyCta: SmartStickyCta? = null,
)
