/*
 * `fh.a_2`: R8's name for the wishlist's empty state in the other styles; `a` =
 * app.theme.wishlist.WishlistEmptyStateContent with all its parameters, run in the decompiled
 * caller's composer (AppHelpers.wishlistScreen).
 */
package fh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.wishlist.WishlistEmptyStateContent
import app.wishlist2.WishlistViewState
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.wishlist.WishlistTheme

/**
 * Hands every argument unchanged to WishlistEmptyStateContent and runs that call inside the
 * composer the caller supplies. Each untyped function is cast to the parameter type the composable
 * expects. The casts are unchecked, so a function of a different shape gets through here and fails
 * only when the content calls it. The caller's changed and changed1 flags are not passed on.
 */
object a_2 {
    /**
     * Makes a a static method of the class, so callers can write a_2.a(...) without going through
     * the object instance.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        theme: WishlistTheme?,
        state: WishlistViewState,
        buttonLinker: Function1<*, *>,
        customer: Customer?,
        onProductClicked: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        onOpenButtonLinkerClicked: Function1<*, *>,
        onNumberPickerClicked: Function1<*, *>,
        goToChooseProductBundle: Function1<*, *>,
        goToQuickAdd: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // Wrapping the call in a composable lambda lets it be invoked below as a plain (Composer,
        // Int) function. It is invoked with a fixed 1 rather than the incoming flags.
        val content: @Composable () -> Unit = {
            WishlistEmptyStateContent(
                theme, state, buttonLinker as (String) -> Unit, customer,
                onProductClicked as (ProductState, Int) -> Unit,
                onAddToWishlistClicked as (ProductState) -> Unit,
                onAddToBasketClicked as (ProductState) -> Unit,
                onSubscribeToRestockNotification as (ProductState) -> Unit,
                onQuantityUpdated as (ProductState, Int) -> Unit,
                onOpenButtonLinkerClicked as (String) -> Unit,
                onNumberPickerClicked as (ProductState) -> Unit,
                goToChooseProductBundle as (String) -> Unit,
                goToQuickAdd as (String) -> Unit,
            )
        }
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
