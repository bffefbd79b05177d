/*
 * Fixed trailing slots of the booking and appointment navigation bars: a blank the size of the
 * leading back button (TopBarContent's 24-unit image), so that the title stays centred.
 */
package app.booking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BookingSlots {

    val bookingTrailing: @Composable RowScope.() -> Unit = { Spacer(Modifier.size(24.dp)) }

    val appointmentTrailing: @Composable RowScope.() -> Unit = { Spacer(Modifier.size(24.dp)) }
}
