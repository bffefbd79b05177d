/*
 * Serializable switches for the controls a product cell shows: add to basket, add to wishlist,
 * quantity picker, tags, variation name, remove from basket, image swiping and quick view, plus the
 * metafield that names a variation.
 */
package com.dorravex.model.theme.product

import com.dorravex.model.theme.base.LabelAlignment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every switch defaults to false, so ProductCellOptions() shows a bare cell.
 */
@Serializable
data class ProductCellOptions(
    @SerialName("isAddToBasketEnabled")
    val isAddToBasketEnabled: Boolean = false,
    @SerialName("isAddToWishlistEnabled")
    val isAddToWishlistEnabled: Boolean = false,
    @SerialName("isQuantityPickerEnabled")
    val isQuantityPickerEnabled: Boolean = false,
    @SerialName("isTagsEnabled")
    val isTagsEnabled: Boolean = false,
    @SerialName("isVariationNameVisible")
    val isVariationNameVisible: Boolean = false,
    @SerialName("isRemoveCartButtonEnabled")
    val isRemoveCartButtonEnabled: Boolean = false,
    @SerialName("isImageSwipeEnabled")
    val isImageSwipeEnabled: Boolean = false,
    @SerialName("enableQuickView")
    val enableQuickView: Boolean = false,
    @SerialName("variationMetafieldKey")
    val variationMetafieldKey: String? = null,
    // Whether the cell's image shows its badge (overlay tags) and price. Unlike the switches above
    // these two default to on; the list cell turns both off for its image because its details
    // column shows them.
    @SerialName("isBadgeEnabled")
    val isBadgeEnabled: Boolean = true,
    @SerialName("isPriceEnabled")
    val isPriceEnabled: Boolean = true,
    // How the cell's details column and price row align (app.productcell3's grid cell); null = start.
    @SerialName("priceAlignment")
    val priceAlignment: LabelAlignment? = null,
)
