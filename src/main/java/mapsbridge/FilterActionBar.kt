/*
 * The action bar at the foot of the filter screen (ComposeHelpers.FiltersScreen), in its call form
 * (the Composer, $changed, $default): the clear action, and the apply action with the number of
 * selected values (countText, e.g. "(2)").
 */
package mapsbridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import labels.LabelWithDefaults

object FilterActionBar {
    @JvmStatic
    fun render(
        modifier: Modifier?, countText: String, onApplyClicked: Function0<Unit>, onClearClicked: Function0<Unit>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val bar: @Composable () -> Unit = {
            Row(modifier = (modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                LabelWithDefaults(
                    text = stringResource(R.string.filter_clear),
                    theme = null,
                    onClick = { onClearClicked() },
                )
                LabelWithDefaults(
                    text = stringResource(R.string.filter_apply) + " " + countText,
                    theme = null,
                    onClick = { onApplyClicked() },
                )
            }
        }
        // A composable lambda compiles to a Function2 of the Composer and the change flags.
        @Suppress("UNCHECKED_CAST")
        (bar as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
