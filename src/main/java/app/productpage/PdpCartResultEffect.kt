/*
 * The outcome of the product page's add to bag: while the page shows, the view model's navigation
 * events are followed, and each add's result (DbResult) is told as the page's cart events are
 * (pdpEventEffect: a toast, or the conflict dialog), as are the main button's variation selector and
 * restock sheet (addToCartCoroutine).
 */
package app.productpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.action.SingleUseHolder
import app.base.AbstractBase
import app.base.DbResult
import app.base.GoToQuickAdd
import app.base.GoToRestockNotificationBottomSheet

@Suppress("UNCHECKED_CAST")
@Composable
internal fun ProductFragment.CartResultEffect(handle: String?) {
    LaunchedEffect(handle) {
        viewModel.navigationEvents.collect { event ->
            val value = (event as? SingleUseHolder<*>)?.value
            if (value is DbResult || value is GoToQuickAdd || value is GoToRestockNotificationBottomSheet) {
                pdpEventEffect(mutableStateOf(event as SingleUseHolder<AbstractBase>), requireView() as ComposeView).invoke(this)
            }
        }
    }
}
