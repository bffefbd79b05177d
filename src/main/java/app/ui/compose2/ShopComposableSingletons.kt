/*
 * Fixed slot of the shop's navigation bar: the trailing blank the size of a bar icon, so that the
 * title stays centred (as the booking bar's trailing slot).
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ShopComposableSingletons {

    val navigationTitle: @Composable RowScope.() -> Unit = { Spacer(Modifier.size(24.dp)) }
}
