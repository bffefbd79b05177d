/*
 * Badges of a product: for each position the ids of its dynamic badges, and the dynamic badges by
 * id.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductBadges(
    @SerialName("slots")
    val slots: ProductBadgeSlots? = null,
    @SerialName("dynamicBadges")
    val dynamicBadges: Map<String, BadgeOverride>? = null,
)

/**
 * The dynamic badge ids placed at each position; a missing position has none.
 */
@Serializable
data class ProductBadgeSlots(
    @SerialName("topStart")
    val topStart: List<String>? = null,
    @SerialName("topEnd")
    val topEnd: List<String>? = null,
    @SerialName("bottomStart")
    val bottomStart: List<String>? = null,
    @SerialName("bottomEnd")
    val bottomEnd: List<String>? = null,
    @SerialName("bottom")
    val bottom: List<String>? = null,
    @SerialName("all")
    val all: List<String>? = null,
)
