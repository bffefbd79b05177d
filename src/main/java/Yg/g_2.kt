/*
 * `Yg.g_2`: the restart block of AppHelpers.wishlistScreen: runs it again with the same arguments
 * and the caller's changed flags with the force bit set.
 */
package Yg

import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import app.support3.AppHelpers
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.wishlist.WishlistTheme

/**
 * Stores the fifteen arguments of one wishlistScreen pass plus its changed flags; the callbacks
 * stay star-projected function types and are handed on as the same instances the screen last
 * received.
 */
class g_2(
    private val selectedStyle: VennStyles,
    private val theme: WishlistTheme?,
    private val state: ch.f_2,
    private val customer: Customer?,
    private val buttonLinker: Function1<*, *>,
    private val onContinueShoppingClicked: Function0<*>,
    private val onProductClicked: Function2<*, *, *>,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val onAddToBasketClicked: Function1<*, *>,
    private val onSubscribeToRestockNotification: Function1<*, *>,
    private val onQuantityUpdated: Function2<*, *, *>,
    private val onOpenButtonLinkerClicked: Function1<*, *>,
    private val onNumberPickerClicked: Function1<*, *>,
    private val goToChooseProductBundle: Function1<*, *>,
    private val goToQuickAdd: Function1<*, *>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is not read; the restart flags come only from the stored changed value.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Arguments are positional and several callbacks share the type Function1<*, *>, so this
        // order is the only thing that keeps each callback in its own slot. With changed 4, the
        // call gets 4 or 1 = 5 before updateChangedFlags.
        AppHelpers.wishlistScreen(
            selectedStyle, theme, state, customer, buttonLinker, onContinueShoppingClicked, onProductClicked,
            onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
            onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd, composer,
            ComposeUtils.updateChangedFlags(changed or 1),
        )
    }
}
