/*
 * Holds the themes and options for the sticky buttons, and any theme may be null.
 * addToWishlistEnabled is the only plain flag, and being a data class it compares by value and
 * supports copy.
 */
package app.productpage

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.NotificationOptions
import com.dorravex.model.theme.plp.QuantityPickerTheme

data class StickyButtonState(
    val buyNowTheme: LabelTheme?,
    val addToBagTheme: LabelTheme?,
    val comingSoonTheme: LabelTheme?,
    val notifyMeTheme: LabelTheme?,
    val addToWishlistEnabled: Boolean,
    val quantityPickerTheme: QuantityPickerTheme?,
    val wishlistTheme: LabelTheme?,
    val shareTheme: LabelTheme?,
    val notificationOptions: NotificationOptions?
) {
    /** Whether the bar shows the wishlist button. */
    val showWishlist: Boolean get() = addToWishlistEnabled

    companion object {
        /**
         * The state built from the sticky CTA theme, under that theme's names for each button; a
         * null addToWishlist counts as off.
         */
        operator fun invoke(
            buyNow: LabelTheme?,
            addToCart: LabelTheme?,
            comingSoon: LabelTheme?,
            notifyMe: LabelTheme?,
            addToWishlist: Boolean?,
            quantityPicker: QuantityPickerTheme?,
            wishlist: LabelTheme?,
            share: LabelTheme?,
            notificationOptions: NotificationOptions?,
        ): StickyButtonState = StickyButtonState(
            buyNow, addToCart, comingSoon, notifyMe, addToWishlist ?: false, quantityPicker, wishlist, share,
            notificationOptions
        )
    }
}
