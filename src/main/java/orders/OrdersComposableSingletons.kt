/*
 * The fixed trailing slot of the orders bar (RowScope content without captures): a gap as wide as the back
 * button, so that the title stays centred.
 */
package orders

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.composeIn

object OrdersComposableSingletons {
    val navigationContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        composeIn(composer) { Spacer(Modifier.width(24.dp)) }
        Unit
    }
}
