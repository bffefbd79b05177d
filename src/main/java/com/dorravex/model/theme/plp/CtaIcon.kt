/*
 * Serializable icons of the smart sticky call-to-action bar: the order of the items in the bar and
 * the details of the quantity picker, wishlist and share items.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CtaIcon(
    @SerialName("layout")
    val layout: List<CtaIconLayout>? = null,
    @SerialName("quantityPickerDetails")
    val quantityPickerDetails: IconDetails? = null,
    @SerialName("wishlistDetails")
    val wishlistDetails: IconDetails? = null,
    @SerialName("inWishlistDetails")
    val inWishlistDetails: IconDetails? = null,
    @SerialName("shareDetails")
    val shareDetails: IconDetails? = null,
) {
    /**
     * The wishlist item's details for the current state: the in-wishlist ones while the product is
     * in the wishlist, when set, else the plain ones.
     */
    fun getWishlistActualDetails(isInWishList: Boolean): IconDetails? =
        if (isInWishList) inWishlistDetails ?: wishlistDetails else wishlistDetails
}
