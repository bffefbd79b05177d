/*
 * The variation tray's header in the call form of the decompiled callers that hold the Composer
 * (app.compose.ComposeDispatchLambda case 6): the tray's cancel label, which closes the tray.
 */
package app.util3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import labels.LabelWithDefaults

object AppUtils {

    /** TrayHeader in the given Composer; [onClose] runs when the cancel label is tapped. */
    @Suppress("UNCHECKED_CAST")
    fun VariationTrayHeader(theme: VariationSelectorTrayTheme, onClose: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { TrayHeader(theme, onClose as () -> Unit) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** The tray's header row: the cancel label in the tray's cancel theme at the end. */
@Composable
fun TrayHeader(theme: VariationSelectorTrayTheme, onClose: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        LabelWithDefaults(text = stringResource(R.string.cancel), theme = theme.cancel, onClick = onClose)
    }
}
