/*
 * The account menu's entry form for ChatScreenLambda: accountmenu.AccountMenu with the menu view
 * model its fragment provides through LocalMenuViewModel.
 */
package accountscreen

import accountmenu.AccountMenu
import accountmenu.MenuViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import app.links.ShopBarType
import com.dorravex.model.theme.base.LinkConfig

/**
 * This static local has no usable default: reading it where no provider is in scope fails with
 * this message, and changing the provided value recomposes the whole provided subtree rather than
 * only the places that read it.
 */
val LocalMenuViewModel = staticCompositionLocalOf<MenuViewModel> { error("no MenuViewModel provided") }

object AccountMenuScreenKt {
    /**
     * Callers supply the composer and changed flags directly; the body runs inside composeInto
     * with those two values.
     */
    @JvmStatic
    fun AccountMenuScreen(
        modifier: Modifier?,
        menuType: ShopBarType,
        onLink: (LinkConfig) -> Unit,
        onBack: () -> Unit,
        onAccount: () -> Unit,
        onLogin: () -> Unit,
        onProductList: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeInto(composer, changed) {
        // The view model comes from the nearest LocalMenuViewModel provider rather than a
        // parameter, and the other arguments are passed on by position.
        AccountMenu(LocalMenuViewModel.current, menuType, onLink, onBack, onAccount, onLogin, onProductList)
    }
}
