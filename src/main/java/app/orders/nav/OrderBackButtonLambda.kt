/*
 * The back button of the orders top bar (kind 4), drawn when the order theme brings no leading
 * options: an arrow that runs onBack. Built as a composable lambda of the bar's row.
 */
package app.orders.nav

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.concierge.composeInto
import app.ui.helpers2.UiHelpers
import com.dorravex.model.theme.orders.OrderTheme

class OrderBackButtonLambda(
    private val kind: Int,
    private val onBack: (() -> Unit)?,
    private val theme: OrderTheme?,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeInto(composer, changed) {
        IconButton(onClick = { onBack?.invoke() }) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = Color(UiHelpers.parseColorOrDefault(-16777216, theme?.navigationBar?.title?.textStyle?.textColor)),
            )
        }
    }
}
