/*
 * Serializable theme of the basket screen: the list of basket items, the info bar at its foot,
 * the empty state, the suggested products section and the recommended products it offers.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * list is never null: a missing key gives a default ListTheme. The other properties default to
 * null.
 */
@Serializable
data class BasketTheme(
    @SerialName("list")
    val list: ListTheme = ListTheme(),
    @SerialName("footer")
    val footer: BasketInfoBarTheme? = null,
    @SerialName("emptyState")
    val emptyState: EmptyStateTheme? = null,
    @SerialName("basketUpsell")
    val basketUpsell: BasketUpsellTheme? = null,
    @SerialName("recommendedProducts")
    val recommendedProducts: List<BasketRecommendedProduct>? = null,
    /** A label shown above the basket's recommended products (the basket content's end text). */
    @SerialName("additionalEndText")
    val additionalEndText: LabelTheme? = null,
)

/**
 * The suggested products section of the basket: its title label.
 */
@Serializable
data class BasketUpsellTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
)
