/*
 * Slot layouts in the call form of app.compose.lambdas.ComposeLambda2 (case 23), which holds the
 * Composer (flags and Composer first, modifier last): TwoSlotRow draws the two slots side by side,
 * centred vertically, the second one at the end of the row.
 */
package slots

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object SlotLayouts {
    @Suppress("UNCHECKED_CAST")
    fun TwoSlotRow(changed: Int, composer: Composer, firstSlot: ComposableLambda, secondSlot: ComposableLambda, modifier: Modifier) {
        val content: @Composable () -> Unit = {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                firstSlot.invoke(currentComposer, 0)
                secondSlot.invoke(currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
