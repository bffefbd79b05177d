/*
 * Conditions under which a module is shown, matched by their serial names; an unknown condition
 * decodes to null on a module, which then has no condition.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VisibilityCondition {
    @SerialName("customerTags")
    CustomerTags,

    @SerialName("discounted")
    Discounted,

    @SerialName("hasCustomerTag")
    HasCustomerTag,

    @SerialName("hasRecentlyViewed")
    HasRecentlyViewed,

    @SerialName("hasRelatedCategory")
    HasRelatedCategory,

    @SerialName("hasRelatedProducts")
    HasRelatedProducts,

    @SerialName("hasSellingPlans")
    HasSellingPlans,

    @SerialName("hasSoldOutVariant")
    HasSoldOutVariant,

    @SerialName("hasWishlistItems")
    HasWishlistItems,

    @SerialName("inStock")
    InStock,

    @SerialName("isNew")
    IsNew,

    @SerialName("loggedIn")
    LoggedIn,

    @SerialName("loggedOut")
    LoggedOut,

    @SerialName("notHasCustomerTag")
    NotHasCustomerTag,

    @SerialName("outOfStock")
    OutOfStock,

    @SerialName("platform")
    Platform,

    @SerialName("reviewsRequired")
    ReviewsRequired,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
