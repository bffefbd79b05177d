/*
 * What the basket/wishlist tab row shows beside each tab title: the item counts as text (empty
 * when there is nothing to count), read by MoEngageUtils.renderTabItem.
 */
package basket

data class BasketWishlistState(
    val basketCountText: String = "",
    val wishlistCountText: String = "",
)
