package app.productpage

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.action.SingleUseHolder
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.AddToCartSuccess
import app.base.AbstractBase as CartEvent
import app.base.CartEventConstants
import app.base.DbResult
import app.base.GoToQuickAdd
import app.base.GoToRestockNotificationBottomSheet
import kotlinx.coroutines.CoroutineScope
import app.links.openProductListWithFilters

/**
 * Coroutine body that reacts once to the latest unhandled cart event.
 */
fun ProductFragment.pdpEventEffect(
    cartEvent: MutableState<SingleUseHolder<CartEvent>?>,
    view: ComposeView,
): suspend CoroutineScope.() -> Unit = {
    when (val event = cartEvent.value?.getContentIfNotHandled()) {
        is CartEventConstants -> Toast.makeText(view.context, 2131953450, Toast.LENGTH_SHORT)
            .show()
        is GoToRestockNotificationBottomSheet -> router.showRestockNotification(event.productId)
        is DbResult -> imageLoader.handleCartDbResult(event.result)
        is GoToQuickAdd -> router.openProductListWithFilters(
            event.productId,
            screenLocation = ScreenLocation(TrackingSource.PDP),
        )
        else -> Unit
    }
}
