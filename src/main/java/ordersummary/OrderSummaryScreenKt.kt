/*
 * The order summary's content, in the composer-taking entry form ChatScreenLambda calls (a guess
 * at the layout): a back button, the order number and a button to the order details.
 */
package ordersummary

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.concierge.composeInto
import com.dorravex.model.theme.base.LinkConfig

object OrderSummaryScreenKt {
    @JvmStatic
    fun OrderSummaryScreen(
        orderUiState: String?,
        onLink: (LinkConfig) -> Unit,
        onBack: () -> Unit,
        onOrderDetails: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeInto(composer, changed) {
        Column {
            TextButton(onClick = onBack) { Text("\u2190") }
            if (orderUiState != null) Text("#$orderUiState")
            TextButton(onClick = onOrderDetails) { Text("\u2192") }
        }
    }
}
