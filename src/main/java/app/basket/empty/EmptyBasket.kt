/*
 * The basket's empty view: the basket theme's empty state filling the screen, with its message (or
 * the default empty-basket text); a button's link goes to buttonLinker, a plain button tap to
 * onContinueShopping.
 */
package app.basket.empty

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import com.dorravex.model.theme.basket.BasketTheme
import emptystate.EmptyStateContent

@Composable
fun EmptyBasket(theme: BasketTheme?, buttonLinker: (link: String) -> Unit, onContinueShopping: () -> Unit) {
    EmptyStateContent(
        modifier = Modifier.fillMaxSize(),
        theme = theme?.emptyState,
        message = theme?.emptyState?.message?.text ?: stringResource(R.string.basket_empty_state),
        buttonLinker = buttonLinker,
        onButtonClicked = onContinueShopping,
    )
}
