/*
 * Slots of the orders top bar that depend on nothing: the bar's trailing slot, left empty (the
 * order pages bring their own options through the navigation bar theme).
 */
package app.orders2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

object OrdersScreen {
    @JvmField
    val titleContent: (RowScope, Composer, Int) -> Unit = { _, _, _ -> }
}
